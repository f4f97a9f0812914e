/*
 * Shows a bottom native ad in one of three layouts, all inflated once, laid over the activity's
 * content frame and kept hidden until used. beforeRender points the inherited nativeView, mAQuery
 * and container at the layout chosen by styleType. Loads are retried after bottomNativeRefreshDur
 * seconds through delayLoadAd, or after 5 seconds on failure, and each loaded list is rendered at
 * once. After a click in touch mode, a cooldown of gameBottomNativeOffDur seconds keeps touch_bn
 * hidden; when it ends the button is shown and the ad is either reloaded or re-rendered.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.androidquery.AQuery;
import com.cxm.ltzc.vivo.R;
import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class NativeAdvanceBanner extends NativeAdvance {
    /**
     * views, quers and containers are parallel lists filled in the same order: index 0 is banner1,
     * 1 is banner2 and 2 is the alive layout. beforeRender reads all three at styleType, so
     * styleType must stay in 0..2 or get throws IndexOutOfBoundsException.
     */
    List<View> views = new ArrayList<>();
    List<AQuery> quers = new ArrayList<>();
    List<VivoNativeAdContainer> containers = new ArrayList<>();
    /**
     * True while a cooldown timer is pending. showTop does nothing while it is set, and checkTime
     * will not start a second timer.
     */
    private boolean checking = false;
    private boolean loading = false;

    /**
     * Start time in milliseconds of the newest cooldown. Each posted runnable compares this with
     * its own captured copy, so only the latest timer acts.
     */
    private long checkTime = 0;
    public NativeAdvanceBanner(){
        styleType = 0;
        layoutId = R.layout.activity_native_advance_banner1;
        name = "NativeAdvanceBanner";
        nativeId = "YOUR_NATIVE_BANNER_AD_ID";
    }

    @Override
    protected void initView(){
        final View view1 = LayoutInflater.from(appContext).inflate(R.layout.activity_native_advance_banner1, null);
        views.add(view1);
        View view2 = LayoutInflater.from(appContext).inflate(R.layout.activity_native_advance_banner2, null);
        views.add(view2);
        View view3 = LayoutInflater.from(appContext).inflate(R.layout.activity_native_advance_alive, null);
        views.add(view3);

        AQuery quer1 = new AQuery(view1);
        AQuery quer2 = new AQuery(view2);
        AQuery quer3 = new AQuery(view3);
        quers.add(quer1);
        quers.add(quer2);
        quers.add(quer3);
        // The cast needs appContext to be an Activity, or it throws ClassCastException.
        Activity activity = (Activity) appContext;
        FrameLayout content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // All three views are attached to android.R.id.content at once and drawn over the game
        // view; switching styles only changes their visibility.
        content.addView(view1);
        content.addView(view2);
        content.addView(view3);
        quer1.id(R.id.close_iv).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view1.setVisibility(View.GONE);
                onClose();
            }
        });
        quer2.id(R.id.close_iv).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view2.setVisibility(View.GONE);
                onClose();
            }
        });
        quer3.id(R.id.close_iv).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view3.setVisibility(View.GONE);
                onClose();
            }
        });
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);

        VivoNativeAdContainer container = view1.findViewById(R.id.native_ad_container);
        VivoNativeAdContainer container2 = view2.findViewById(R.id.native_ad_container);
        VivoNativeAdContainer container3 = view3.findViewById(R.id.native_ad_container);

        containers.add(container);
        containers.add(container2);
        containers.add(container3);


        // Style 0 is the default, so the inherited code has non-null targets before the first
        // beforeRender.
        nativeView = view1;
        mAQuery = quer1;
        this.container =container;
    }

    @Override
    protected void beforeRender(){
        // Hides the previous style's view, so at most one of the three can be left visible after a
        // switch.
        if (nativeView != null){
            nativeView.setVisibility(View.GONE);
        }

        nativeView = views.get(styleType);
        mAQuery = quers.get(styleType);
        this.container =  containers.get(styleType);
    }


    @Override
    protected void delayLoadAd() {
        // Calls made while a reload is pending are dropped. The flag is cleared just before
        // loadAd, so a new delay can be scheduled from then on.
        if (loading){
            Log.e(TAG, "delayLoadAd: have loading!");
            return;
        }
        loading = true;
        // new Handler() uses the calling thread's Looper. With bottomNativeRefreshDur = 30 the
        // load runs after 30 * 1000 = 30000 ms.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loading = false;
                loadAd();
            }
        }, AppActivity.bottomNativeRefreshDur*1000);
    }

    private void checkTime(){
        if (checking){
            return;
        }
        checking = true;
        checkTime = new Date().getTime();
        final long curtime = checkTime;
        Log.e(TAG, "checkTime: curtime="+curtime);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // resetCheckTime can start a new timer while an older one is still pending. The
                // older runnable then sees a newer checkTime and returns without touching any
                // state.
                if (curtime != checkTime){
                    Log.e(TAG, "run: cannot changeing checking curtime!= checktime");
                    return;
                }
                checking=false;

                // checking was cleared on the line above, so showTop now makes touch_bn visible.
                showTop();
                if (mINativeAdData == mTmpAdData){
                    loadAd();
                }else{
                    delayRender();
                }
                Log.e(TAG, "run: timeup show top  checing = false =" + AppActivity.gameBottomNativeOffDur);
            }
        }, AppActivity.gameBottomNativeOffDur*1000);
    }

    /**
     * Clearing checking first lets checkTime start a new timer even when one is pending, which
     * restarts the cooldown from now.
     */
    private void resetCheckTime(){
        checking = false;
        checkTime();
    }

    @Override
    protected void initTouch(){
        if (isTouch){
            showTop();
        }else{
            mAQuery.id(R.id.touch_bn).visibility(View.GONE);
        }
    }

    /**
     * Skipped during a cooldown, so touch_bn stays hidden until checkTime's timer clears checking.
     */
    private void showTop(){
        if (!checking){
            mAQuery.id(R.id.touch_bn).visibility(View.VISIBLE);
        }
    }
    @Override
    protected void onClickAd(){
        sendClickMsg();
        if (isTouch){
            mAQuery.id(R.id.touch_bn).visibility(View.GONE);
            container.setClickable(false);
            mAQuery.id(R.id.close_iv).clickable(true);
            Log.e(TAG, "---------onClickAd: " + name);
            resetCheckTime();
            if (mINativeAdData == mTmpAdData){
                ShowAndHideBanner(true);

                nativeView.setVisibility(View.GONE);
                loadAd();
            }else{
                delayRender();
            }
        }else{
            delayRender();
        }
    }



    @Override
    public void onADLoaded(List<NativeResponse> adList){
        // The superclass handles the list first, so render works on the data it stored.
        super.onADLoaded(adList);
        render();
    }

    @Override
    public void onNoAD(AdError error) {
        // Retries every 5000 ms with no limit. This path ignores the loading flag, so it can
        // overlap a pending delayLoadAd.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAd();
            }
        }, 1000*5);

    }
}
