/*
 * Loads and shows a rewarded video on request, then reports an integer result to AppActivity.
 * showVideo resets the result and builds a new ad object, and that ad shows itself as soon as it
 * is ready. The reward, close, load-failure and playback-error callbacks decide the value, and
 * sendReward delivers it 200 ms later on the calling thread's Handler.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

public class VideoAds
{
    private static final String TAG = "VideoAds";
    private AdParams adParams;
    private Context appContext = null;
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    /**
     * Result code: becomes 1 only in onRewardVerify, and is reset to 2 at each showVideo and on
     * any failure; 0 once a playback error has reported it.
     */
    private int state = 2;

    /**
     * Must be called before showVideo. The context must be an AppActivity, because it is cast to
     * Activity to show the ad and to AppActivity to report the result.
     */
    public void init(Context context)
    {
        this.appContext = context;

        createVideo();
    }

    /**
     * Builds the request parameters once; every later load reuses adParams.
     */
    private void createVideo()
    {
        Log.e(TAG,"==== 构造激励视频广告对象 ====");
        AdParams.Builder builder = new AdParams.Builder("YOUR_REWARD_VIDEO_AD_ID");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        adParams = builder.build();
    }

    private void loadAwardVideoAd() {
        // The one-element array lets the anonymous listener reach the ad object created in this
        // same statement. It is filled before loadAd runs, so it is set by the time onAdReady
        // fires.
        final UnifiedVivoRewardVideoAd[] loading = new UnifiedVivoRewardVideoAd[1];
        vivoRewardVideoAd = loading[0] = new UnifiedVivoRewardVideoAd(appContext, adParams, new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {
                Log.e(TAG,"==== 激励视频请求_成功 ====");
                // This listener's ad, not a later showVideo's.
                if (loading[0] != null){
                    loading[0].showAd((Activity)appContext);
                }
            }

            @Override
            public void onAdFailed(VivoAdError error) {
                Log.e(TAG,"==== 激励视频请求_失败 ====" + "error: " + error);
                Toast.makeText(appContext,"视频获取失败，请稍后重试" , Toast.LENGTH_LONG).show();
                state = 2;
                sendReward(state);
            }

            @Override
            public void onAdClick() {
                Log.e(TAG,"==== 激励视频_点击 ====");
            }

            @Override
            public void onAdShow() {
                Log.e(TAG,"==== 激励视频_显示 ====");
            }

            @Override
            public void onAdClose() {
                Log.e(TAG,"==== 激励视频_关闭 ====");
                if (state != 0) sendReward(state);

            }

            @Override
            public void onRewardVerify() {
                Log.e(TAG,"==== 激励视频_奖励 ====");
                state = 1;
            }
        });

        vivoRewardVideoAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {
                Log.e(TAG,"==== 激励视频_准备 ====");
            }

            @Override
            public void onVideoPause() {
                Log.e(TAG,"==== 激励视频_暂停 ====");
            }

            @Override
            public void onVideoPlay() {
                Log.e(TAG,"==== 激励视频_播放 ====");
            }

            @Override
            public void onVideoError(VivoAdError error) {
                Log.e(TAG,"==== 激励视频_播放失败 ====" + error);
                Toast.makeText(appContext,"视频播放失败，请稍后重试" , Toast.LENGTH_LONG).show();
                // A playback error reports 2 immediately; 0 then mutes the close.
                state = 2;
                sendReward(state);
                state = 0;
            }

            @Override
            public void onVideoCompletion() {
                Log.e(TAG,"==== 激励视频_结束 ====");
            }

            @Override
            public void onVideoCached() {
                Log.e(TAG,"==== 激励视频_缓存 ====");
            }
        });
        vivoRewardVideoAd.loadAd();
    }

    /**
     * Resets the result before each request, so a reward from an earlier video cannot carry over.
     */
    public void showVideo(){
        state = 2;
        Log.e(TAG,"==== 请求加载视频广告 ====");
        loadAwardVideoAd();
    }
    
    /**
     * Posted with a 200 ms delay on a Handler for the calling thread's Looper. showVideoFinish
     * then runs on that thread with the captured result.
     */
    public void sendReward(final int result)
    {

        Log.e(TAG,"sendReward");
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((AppActivity) appContext).showVideoFinish(result);
            }
        }, 200);
    }
}
