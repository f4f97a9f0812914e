package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.androidquery.AQuery;
import com.cxm.ltzc.vivo.R;
import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.NativeAdParams;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;

import java.util.List;

/**
 * Base of the native ads: loads ads for nativeId, holds the newest one and renders it into nativeView.
 * When a load fails and failedShowBanner is set, a plain vivo banner, shared by all native ads, shows
 * at the bottom of the screen instead.
 */
public abstract class NativeAdvance implements NativeAdListener {
    protected static final String TAG = "NativeAdvance";
    private static final String BANNER_TAG = "vivoBanner";
    protected String name = "NativeAdvance";
    protected String nativeId = "YOUR_NATIVE_AD_ID";
    protected int layoutId;
    protected int styleType = 0;
    protected boolean isTouch = false;
    protected boolean failedShowBanner = true;
    protected Context appContext;
    protected View nativeView;
    protected AQuery mAQuery;
    protected VivoNativeAdContainer container;
    /** The ad on screen, and the newest loaded ad. */
    protected NativeResponse mINativeAdData;
    protected NativeResponse mTmpAdData;
    /** What sendClickMsg and onShowAd record. */
    protected StringBuilder statisticsData = new StringBuilder();
    /** A show is waiting for an ad to arrive. */
    private boolean waiting = false;

    /** Call this with the activity that shows the ad. */
    public void init(Context context){
        appContext = context;
        initView();
        loadAd();
    }

    /** Sets the style and touch mode, and renders the held ad, or the next one that arrives. */
    public void showAd(int styleType, boolean isTouch){
        this.styleType = styleType;
        this.isTouch = isTouch;
        if (mTmpAdData != null){
            render();
        }else{
            waiting = true;
        }
    }

    protected void initView(){
        nativeView = LayoutInflater.from(appContext).inflate(layoutId, null);
        FrameLayout content = ((Activity) appContext).findViewById(android.R.id.content);
        content.addView(nativeView);
        nativeView.setVisibility(View.GONE);
        mAQuery = new AQuery(nativeView);
        mAQuery.id(R.id.close_iv).clicked(v -> {
            nativeView.setVisibility(View.GONE);
            onClose();
        });
        container = nativeView.findViewById(R.id.native_ad_container);
    }

    protected void loadAd(){
        new VivoNativeAd((Activity) appContext, new NativeAdParams.Builder(nativeId).build(), this).loadAd();
    }

    @Override
    public void onADLoaded(List<NativeResponse> adList){
        mTmpAdData = adList.get(0);
        if (waiting){
            render();
        }
    }

    @Override
    public void onNoAD(AdError error){
        Log.e(TAG, name + " onNoAD: " + error);
        if (failedShowBanner){
            ShowAndHideBanner(true);
        }
        delayLoadAd();
    }

    @Override
    public void onClick(NativeResponse response){
        onClickAd();
    }

    protected void render(){
        waiting = false;
        beforeRender();
        mINativeAdData = mTmpAdData;
        mAQuery.id(R.id.title_tv).text(mINativeAdData.getTitle());
        mAQuery.id(R.id.desc_tv).text(mINativeAdData.getDesc());
        mINativeAdData.registerView(container, null);
        ShowAndHideBanner(false);
        nativeView.setVisibility(View.VISIBLE);
        initTouch();
        onShowAd();
        delayLoadAd();
    }

    /** Renders the held ad a moment later. */
    protected void delayRender(){
        new Handler(Looper.getMainLooper()).postDelayed(this::render, 500);
    }

    protected void beforeRender(){
    }

    protected void initTouch(){
    }

    protected void onShowAd(){
        statisticsData.append(name).append(" show ").append(mINativeAdData.getTitle()).append('\n');
    }

    protected void sendClickMsg(){
        Log.e(TAG, name + " click: " + mINativeAdData.getTitle());
        statisticsData.append(name).append(" click ").append(mINativeAdData.getTitle()).append('\n');
    }

    protected void onClickAd(){
        sendClickMsg();
        delayRender();
    }

    protected void onClose(){
        Log.e(TAG, name + " closed");
    }

    protected abstract void delayLoadAd();

    /** Shows or hides the plain banner at the bottom of the screen; it is loaded when first shown. */
    protected void ShowAndHideBanner(boolean show){
        Activity activity = (Activity) appContext;
        FrameLayout content = activity.findViewById(android.R.id.content);
        FrameLayout banner = content.findViewWithTag(BANNER_TAG);
        if (banner == null){
            if (!show){
                return;
            }
            banner = new FrameLayout(activity);
            banner.setTag(BANNER_TAG);
            content.addView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            final FrameLayout box = banner;
            new UnifiedVivoBannerAd(activity, new AdParams.Builder("YOUR_BANNER_AD_ID").build(), new UnifiedVivoBannerAdListener() {
                @Override
                public void onAdReady(View adView) {
                    box.addView(adView);
                }

                @Override
                public void onAdFailed(VivoAdError error) {
                    Log.e(TAG, "banner onAdFailed: " + error);
                }
            }).loadAd();
        }
        banner.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
