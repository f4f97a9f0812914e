/*
 * Runs the splash screen and the reward video under Robolectric against the ad table, checking
 * when the splash hands over to AppActivity and which script the game gets after each video. Time
 * moves only through idle, so each posted delay runs exactly when the test asserts it.
 */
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
    /**
     * The splash is done when it is finishing and the activity it started next is AppActivity.
     */
    private static void assertStartedGame(SplashAds splash) {
        assertTrue(splash.isFinishing());
        assertEquals(AppActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashDismissedStartsTheGame() {
        fill("YOUR_SPLASH_AD_ID", "Splash");
        SplashAds splash = Robolectric.buildActivity(SplashAds.class).setup().get();
        // A filled splash is dismissed 5000 ms after it appears, so at 4000 ms it is still up and
        // one more second starts the game.
        idle(4000);
        assertFalse(splash.isFinishing());
        idle(1000);
        assertStartedGame(splash);
    }

    @Test
    public void splashWithNoAdOrAfterAPauseGoesOnAndIgnoresBack() {
        SplashAds splash = Robolectric.buildActivity(SplashAds.class).setup().get();
        // The back press must not end the splash early; with no fill, the game starts between 2800
        // and 3100 ms.
        splash.onBackPressed();
        idle(2800);
        assertFalse(splash.isFinishing());
        idle(300);
        assertStartedGame(splash);

        fill("YOUR_SPLASH_AD_ID", "Splash");
        ActivityController<SplashAds> paused = Robolectric.buildActivity(SplashAds.class).setup();
        // A pause and a resume, with no idle, are enough to start the game even though a splash ad
        // is filled.
        paused.pause().resume();
        assertStartedGame(paused.get());
    }

    /**
     * Clears what was told, asks for a video and runs one second of queued work, returning the
     * scripts the game got in that span.
     */
    private String playVideo() {
        told.reset();
        AppActivity.showVideo();
        idle(1000);
        return told.toString().trim();
    }

    @Test
    public void watchedVideoTellsTheGameOne() {
        fill(VIDEO, "Video");
        startGame();
        assertEquals("evalString: window.showVideoFinish(1)", playVideo());
        // This call is not idled, so its answer runs during the next playVideo, which then reports
        // two finishes.
        AppActivity.showVideo();
        assertEquals("evalString: window.showVideoFinish(1)\nevalString: window.showVideoFinish(1)", playVideo());
    }

    @Test
    public void skippedFailedOrBrokenVideoTellsTheGameTwo() {
        fill(VIDEO, "Video");
        startGame();
        playVideo();
        // The table entry is read when the video is shown, so refilling it here decides how the
        // next video ends.
        AdTable.fill(VIDEO, "Video", "", AdTable.SKIPPED);
        assertEquals("evalString: window.showVideoFinish(2)", playVideo());

        AdTable.fill(VIDEO, "Video", "", AdTable.FAILS);
        assertEquals("evalString: window.showVideoFinish(2)", playVideo());
        assertEquals("视频播放失败，请稍后重试", ShadowToast.getTextOfLatestToast());

        AdTable.clear();
        assertEquals("evalString: window.showVideoFinish(2)", playVideo());
        assertEquals("视频获取失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }
}
