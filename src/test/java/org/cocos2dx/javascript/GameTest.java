/*
 * Each test starts with an empty ad table and with System.out redirected into told, where the
 * scripts sent to the game appear; the real stream is put back afterwards.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vivo.mobilead.AdTable;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

/** Test helper: an empty ad table, and what the game is told (the bridge stand-in prints it). */
abstract class GameTest {
    static final String BANNER = "YOUR_BANNER_AD_ID", NATIVE = "YOUR_NATIVE_AD_ID",
            BOTTOM = "YOUR_NATIVE_BANNER_AD_ID", VIDEO = "YOUR_REWARD_VIDEO_AD_ID";
    private final PrintStream out = System.out;
    final ByteArrayOutputStream told = new ByteArrayOutputStream();

    @Before
    public void emptyTable() {
        AdTable.clear();
        // Autoflush makes each printed line reach told at once.
        System.setOut(new PrintStream(told, true));
    }

    @After
    public void restoreOut() {
        System.setOut(out);
    }

    static void fill(String posId, String title) {
        AdTable.fill(posId, title, "", AdTable.WATCHED);
    }

    static AppActivity startGame() {
        AppActivity app = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Runs the zero-delay answers to the loads that onCreate started, so each ad already holds
        // its first ad on return.
        idle(0);
        return app;
    }

    static void idle(long ms) {
        // Moves the main looper's clock forward by ms and runs the tasks that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
