/*
 * Shows a native interstitial-style ad that does not fall back to a banner when loading fails, and
 * reloads after bigNativeRefreshDur seconds. Closing it reports completion through
 * AppActivity.showNativeFinish.
 */
package org.cocos2dx.javascript;

import android.os.Handler;
import android.util.Log;

import com.androidquery.AQuery;
import com.cxm.ltzc.vivo.R;

public class NativeAdvanceInsert extends NativeAdvance {
    public NativeAdvanceInsert(){
        layoutId = R.layout.activity_native_advance_insert;
        failedShowBanner = false;
        name="NativeAdvanceInsert";
    }

    /**
     * Guards delayLoadAd so only one delayed load is pending at a time.
     */
    private boolean loading =false;
    @Override
    protected void delayLoadAd() {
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
        }, AppActivity.bigNativeRefreshDur*1000);
    }

    /**
     * Runs the shared close handling first, re-enables close_iv, then tells AppActivity the ad is
     * finished.
     */
    @Override
    protected void onClose() {
        super.onClose();
        mAQuery.id(R.id.close_iv).clickable(true);
        AppActivity.showNativeFinish();
    }
    @Override
    protected void onClickAd() {
        super.onClickAd();
        mAQuery.id(R.id.close_iv).clickable(true);
    }

    @Override
    protected void onShowAd(){
        super.onShowAd();
    }
}
