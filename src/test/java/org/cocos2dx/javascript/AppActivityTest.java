package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.vivo.mobilead.AdTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest extends GameTest {
    private static void assertStartedGame(SplashAds splash) {
        assertTrue(splash.isFinishing());
        assertEquals(AppActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashDismissedStartsTheGame() {
        AdTable.fill("YOUR_SPLASH_AD_ID", "Splash", "", AdTable.WATCHED);
        SplashAds splash = Robolectric.buildActivity(SplashAds.class).setup().get();
        idle(4000);
        assertFalse(splash.isFinishing());
        idle(1000);
        assertStartedGame(splash);
    }

    @Test
    public void splashWithNoAdOrAfterAPauseGoesOnAndIgnoresBack() {
        SplashAds splash = Robolectric.buildActivity(SplashAds.class).setup().get();
        splash.onBackPressed();
        idle(2800);
        assertFalse(splash.isFinishing());
        idle(300);
        assertStartedGame(splash);

        AdTable.fill("YOUR_SPLASH_AD_ID", "Splash", "", AdTable.WATCHED);
        ActivityController<SplashAds> paused = Robolectric.buildActivity(SplashAds.class).setup();
        paused.pause().resume();
        assertStartedGame(paused.get());
    }

    @Test
    public void watchedVideoTellsTheGameOne() {
        AdTable.fill(VIDEO, "Video", "", AdTable.WATCHED);
        startGame();
        AppActivity.showVideo();
        idle(1000);
        assertTrue(told.toString().contains("window.showVideoFinish(1)"));
    }

    @Test
    public void skippedFailedOrBrokenVideoTellsTheGameTwo() {
        startGame();
        AdTable.fill(VIDEO, "Video", "", AdTable.WATCHED);
        AppActivity.showVideo();
        idle(1000);
        AdTable.fill(VIDEO, "Video", "", AdTable.SKIPPED);
        told.reset();
        AppActivity.showVideo();
        idle(1000);
        assertEquals("evalString: window.showVideoFinish(2)", told.toString().trim());

        AdTable.fill(VIDEO, "Video", "", AdTable.FAILS);
        told.reset();
        AppActivity.showVideo();
        idle(1000);
        assertEquals("视频播放失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals("evalString: window.showVideoFinish(2)", told.toString().trim());

        AdTable.clear();
        told.reset();
        AppActivity.showVideo();
        idle(1000);
        assertEquals("视频获取失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals("evalString: window.showVideoFinish(2)", told.toString().trim());
    }
}
