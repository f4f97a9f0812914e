package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.vivo.mobilead.AdTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start, `mvn -B test -Dtest=LaunchExample`: Android starts SplashAds, which starts AppActivity;
 * then the game asks for its ads. Prints what the game was told and which ads are on screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {
    @Test
    public void launch() {
        for (String id : new String[] {"YOUR_SPLASH_AD_ID", GameTest.BOTTOM, GameTest.NATIVE, GameTest.VIDEO}) {
            GameTest.fill(id, "Ad " + id);
        }
        SplashAds splash = Robolectric.buildActivity(SplashAds.class).setup().get();
        GameTest.idle(5000);
        AppActivity app = Robolectric.buildActivity(AppActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        GameTest.idle(0);
        AppActivity.showBanner(1, true);
        AppActivity.showVideo();
        AppActivity.showNative();
        GameTest.idle(1000);
        for (NativeAdvance ad : new NativeAdvance[] {app.nativeBanner, app.nativeBigBanner, app.nativeInsert}) {
            boolean shown = ad.nativeView.getVisibility() == View.VISIBLE;
            System.out.println(ad.name + " style " + ad.styleType + ": " + (shown ? ad.mINativeAdData.getTitle() : "hidden"));
        }
    }
}
