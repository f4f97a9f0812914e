package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity. The game's scripts call its static methods; results go back to the game as
 * scripts run on the GL thread.
 */
public class AppActivity extends Cocos2dxActivity {
    /** Durations in seconds. */
    public static int bottomNativeRefreshDur = 30;
    public static int bigNativeRefreshDur = 30;
    public static int gameBottomNativeOffDur = 10;

    private static AppActivity app;
    VideoAds videoAds;
    NativeAdvanceBanner nativeBanner;
    NativeAdvanceBigBanner nativeBigBanner;
    NativeAdvanceInsert nativeInsert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        videoAds = new VideoAds();
        videoAds.init(this);
        nativeBanner = new NativeAdvanceBanner();
        nativeBanner.init(this);
        nativeBigBanner = new NativeAdvanceBigBanner();
        nativeBigBanner.init(this);
        nativeInsert = new NativeAdvanceInsert();
        nativeInsert.init(this);
    }

    public static void showVideo() {
        app.runOnUiThread(() -> app.videoAds.showVideo());
    }

    public static void showNative() {
        app.runOnUiThread(() -> app.nativeInsert.showAd(0, false));
    }

    public static void showBanner(int styleType, boolean isTouch) {
        app.runOnUiThread(() -> app.nativeBanner.showAd(styleType, isTouch));
    }

    public static void showBigBanner(int styleType) {
        app.runOnUiThread(() -> app.nativeBigBanner.showAd(styleType, false));
    }

    /** Tells the game how the reward video ended: 1 rewarded, 2 not. */
    public void showVideoFinish(int state) {
        tellGame("window.showVideoFinish(" + state + ")");
    }

    /** Tells the game that the native interstitial was closed. */
    public static void showNativeFinish() {
        app.tellGame("window.showNativeFinish()");
    }

    private void tellGame(String script) {
        runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(script));
    }
}
