/*
 * Shows a larger bottom native ad in one of two layouts, banner3 and banner4, both inflated once,
 * laid over the activity's content frame and kept hidden. beforeRender points the inherited
 * nativeView, mAQuery and container at the layout indexed by styleType. delayLoadAd schedules one
 * reload at a time after bottomNativeRefreshDur seconds.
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
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;

import java.util.ArrayList;
import java.util.List;

public class NativeAdvanceBigBanner extends NativeAdvance {
    /**
     * Parallel lists: index 0 is banner3 and index 1 is banner2's successor banner4. styleType
     * must be 0 or 1 when beforeRender reads them.
     */
    List<View> views = new ArrayList<>();
    List<AQuery> quers = new ArrayList<>();
    List<VivoNativeAdContainer> containers = new ArrayList<>();
    private boolean loading = false;



    public NativeAdvanceBigBanner(){
        layoutId = R.layout.activity_native_advance_banner1;
        name="NativeAdvanceBigBanner";

        styleType = 0;

    }

    @Override
    protected void initView(){
        View view1 = LayoutInflater.from(appContext).inflate(R.layout.activity_native_advance_banner3, null);
        views.add(view1);
        View view2 = LayoutInflater.from(appContext).inflate(R.layout.activity_native_advance_banner4, null);
        views.add(view2);


        AQuery quer1 = new AQuery(view1);
        AQuery quer2 = new AQuery(view2);

        quers.add(quer1);
        quers.add(quer2);

        // appContext must be an Activity for this cast to succeed.
        Activity activity = (Activity) appContext;
        FrameLayout content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        content.addView(view1);
        content.addView(view2);

        // Each close button hides only its own view and then runs the shared onClose.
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

        // Both layouts start hidden and stay attached; only visibility changes afterwards.
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);

        VivoNativeAdContainer container = view1.findViewById(R.id.native_ad_container);
        VivoNativeAdContainer container2 = view2.findViewById(R.id.native_ad_container);

        containers.add(container);
        containers.add(container2);


        // Defaults point at style 0 until beforeRender first runs.
        nativeView = view1;
        mAQuery = quer1;
        this.container =container;
    }

    @Override
    protected void beforeRender(){
        // Hiding the old view before switching leaves at most one layout visible.
        if (nativeView != null){
            nativeView.setVisibility(View.GONE);
        }
        nativeView = views.get(styleType);
        mAQuery = quers.get(styleType);
        this.container =  containers.get(styleType);
    }

    @Override
    protected void delayLoadAd() {
        // Calls made while a reload is pending are ignored. The flag clears right before loadAd,
        // so exactly one load runs per delay of bottomNativeRefreshDur * 1000 ms.
        if (loading){
            Log.e(TAG, "delayLoadAd: have loading!");
            return;
        }
        loading = true;
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loading = false;
                loadAd();
            }
        }, AppActivity.bottomNativeRefreshDur*1000);
    }
}
