/*
 * Launch activity that requests a full-screen splash ad and then opens AppActivity. Dismissal and
 * failed loads both go to AppActivity. After any pause, the next resume also goes there, so
 * leaving for the ad and coming back does not leave the user stuck on this screen.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

public class SplashAds extends Activity implements SplashAdListener {
    private static final String TAG = "SplashAds";
    private SplashAdParams adParams = null;
    /**
     * Set by the first onPause and never cleared, so every later onResume leaves for AppActivity.
     */
    private boolean canJump = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG,"==== 显示 SplashAds ====");
        createAd();
    }

    private void createAd(){
        Log.e(TAG,"==== 创建开屏 ====");
        SplashAdParams.Builder builder = new SplashAdParams.Builder("YOUR_SPLASH_AD_ID");
        // The request gives up after 3000 ms, which leads to onNoAD and then to AppActivity.
        builder.setFetchTimeout(3000);
        builder.setAppTitle("雷霆战车");
        builder.setAppDesc("好玩的休闲游戏");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "了解详情"));
        builder.setSplashOrientation(1);
        adParams = builder.build();
        VivoSplashAd vivoSplashAd = new VivoSplashAd(this, this, adParams);
        vivoSplashAd.loadAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (canJump) {
            this.goToMain();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = true;
    }

    /**
     * Left empty so the back key cannot close the splash screen before the ad path finishes.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onADDismissed() {
        Log.e(TAG,"==== 开屏_关闭 ====");
        this.goToMain();
    }

    @Override
    public void onNoAD(AdError error) {
        Log.e(TAG,"==== 拉取开屏_失败 ====" + "错误: " + error);
        this.goToMain();
    }

    @Override
    public void onADPresent() {
        Log.e(TAG,"==== 开屏_展示 ====");
    }

    @Override
    public void onADClicked() {
        Log.e(TAG,"==== 开屏_点击 ====");
    }

    /**
     * Finishes this activity before starting AppActivity, so it is removed from the back stack.
     */
    private void goToMain(){
        finish();
        Intent intent = new Intent(this, AppActivity.class);
        startActivity(intent);
    }

}
