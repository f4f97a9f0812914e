/*
 * Checks the three kinds of native ad against the ad table: which layout shows for a style, how a
 * newly filled ad replaces the shown one after a wait, what a click and the close button do, and
 * when the plain fallback banner appears.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.cxm.ltzc.vivo.R;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.AdTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdvanceTest extends GameTest {
    private static boolean shown(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    private static View view(NativeAdvance ad, int id) {
        return ad.nativeView.findViewById(id);
    }

    private static String title(NativeAdvance ad) {
        return ((TextView) view(ad, R.id.title_tv)).getText().toString();
    }

    /**
     * The fallback banner is found by the tag NativeAdvance gives it; null means it was never
     * asked to show.
     */
    private static View fallback(AppActivity app) {
        return app.findViewById(android.R.id.content).findViewWithTag("vivoBanner");
    }

    @Test
    public void bottomBannerShowsOneLayoutOfItsStyleRefreshesAndCloses() {
        AdTable.fill(BOTTOM, "Car", "Fast", AdTable.WATCHED);
        NativeAdvanceBanner banner = startGame().nativeBanner;
        // The bottom banner is on screen right after start, in the style 0 layout, without the
        // game asking for it.
        assertTrue(shown(banner.views.get(0)));
        AppActivity.showBanner(2, false);
        // Switching to style 2 leaves exactly one layout visible.
        assertEquals(1, banner.views.stream().filter(v -> shown(v)).count());
        assertTrue(shown(banner.views.get(2)));
        assertEquals("Fast", ((TextView) view(banner, R.id.desc_tv)).getText().toString());
        fill(BOTTOM, "Bike");
        // The newly filled ad replaces the shown one within 30 s.
        idle(30000);
        assertEquals("Bike", title(banner));
        view(banner, R.id.close_iv).performClick();
        assertFalse(shown(banner.nativeView));
    }

    @Test
    public void touchModeClickHidesTheButtonForAWhileWithTheFallbackWhileANewAdLoads() {
        fill(BOTTOM, "Car");
        fill(BANNER, "Plain");
        AppActivity app = startGame();
        NativeAdvanceBanner banner = app.nativeBanner;
        AppActivity.showBanner(0, true);
        assertTrue(shown(view(banner, R.id.touch_bn)));
        banner.container.performClick();
        // In touch mode a click makes the ad body unclickable, keeps the close button working and
        // shows the fallback until the native ad returns 9 s later; the touch button comes back
        // only 10 s after the click.
        assertFalse(banner.container.isClickable());
        assertTrue(view(banner, R.id.close_iv).isClickable());
        assertTrue(shown(fallback(app)));
        idle(9000);
        assertFalse(shown(fallback(app)));
        assertTrue(shown(banner.nativeView));
        assertFalse(shown(view(banner, R.id.touch_bn)));
        idle(1000);
        assertTrue(shown(view(banner, R.id.touch_bn)));
    }

    @Test
    public void touchClickWithAFreshAdRendersItAndAnotherClickRestartsTheTimer() throws Exception {
        fill(BOTTOM, "Car");
        NativeAdvanceBanner banner = startGame().nativeBanner;
        AppActivity.showBanner(0, true);
        // The held ad is what the click's delayed render shows.
        banner.mTmpAdData = new NativeResponse("Bike", "", banner);
        banner.container.performClick();
        assertTrue(shown(banner.nativeView));
        idle(5500);
        assertEquals("Bike", title(banner));
        Thread.sleep(2);
        // The second click, 5.5 s after the first, restarts the 10 s timer: the touch button is
        // still hidden 10.5 s after the first click and is back 5 s later.
        banner.container.performClick();
        idle(5000);
        assertFalse(shown(view(banner, R.id.touch_bn)));
        idle(5000);
        assertTrue(shown(view(banner, R.id.touch_bn)));
    }

    @Test
    public void bigBannerRendersTheHeldAdInTheGivenStyleAndLoadsTheNext() {
        fill(NATIVE, "Car");
        NativeAdvanceBigBanner big = startGame().nativeBigBanner;
        AppActivity.showBigBanner(1);
        assertTrue(shown(big.views.get(1)));
        assertEquals("Car", title(big));
        fill(NATIVE, "Bike");
        idle(30000);
        // Showing again in style 0 hides the style 1 layout and renders the ad that loaded during
        // the 30 s wait.
        AppActivity.showBigBanner(0);
        assertFalse(shown(big.views.get(1)));
        assertEquals("Bike", title(big));
        view(big, R.id.close_iv).performClick();
        assertFalse(shown(big.nativeView));
    }

    @Test
    public void nativeInsertShowsAndItsCloseTellsTheGame() {
        fill(NATIVE, "Car");
        NativeAdvanceInsert insert = startGame().nativeInsert;
        AppActivity.showNative();
        assertEquals("Car", title(insert));
        view(insert, R.id.close_iv).performClick();
        assertFalse(shown(insert.nativeView));
        // The close reaches the game at once, because the Cocos2dxActivity here runs GL tasks
        // immediately.
        assertEquals("evalString: window.showNativeFinish()", told.toString().trim());
    }

    @Test
    public void clickOnANativeAdIsRecordedAndRendersTheNextHeldAd() {
        fill(NATIVE, "Car");
        NativeAdvanceInsert insert = startGame().nativeInsert;
        AppActivity.showNative();
        fill(NATIVE, "Bike");
        idle(30000);
        insert.container.performClick();
        // The click is recorded against the ad on screen, and 500 ms later the ad loaded in the
        // meantime is rendered.
        assertTrue(insert.statisticsData.toString().contains("click Car"));
        idle(500);
        assertEquals("Bike", title(insert));
    }

    @Test
    public void withNoAdBannerRetriesBigBannerFallsBackAndInsertDoesNot() {
        fill(NATIVE, "Car");
        AppActivity app = startGame();
        AppActivity.showNative();
        AdTable.clear();
        fill(BANNER, "Plain");
        idle(30000);
        // The insert's failed reload never creates the fallback, but the big banner's does; the
        // bottom banner, empty since start, gets its ad within 5 s of the fill.
        assertNull(fallback(app));
        AppActivity.showBigBanner(0);
        idle(30000);
        assertTrue(shown(fallback(app)));
        fill(BOTTOM, "Bus");
        idle(5000);
        assertEquals("Bus", title(app.nativeBanner));
    }
}
