package com.vivo.mobilead;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for vivo's ad server, part of the ad SDK stand-in: the ads it serves, keyed by ad position
 * id, in a table that a caller fills. An id with no entry is no fill. Answers come on the main looper.
 */
public final class AdTable {
    /** How a reward video ends. */
    public static final int WATCHED = 0, SKIPPED = 1, FAILS = 2;
    private static final Map<String, Ad> ADS = new HashMap<>();

    public static final class Ad {
        public final String title, desc;
        public final int video;

        Ad(String title, String desc, int video) {
            this.title = title;
            this.desc = desc;
            this.video = video;
        }
    }

    public static void fill(String posId, String title, String desc, int video) {
        ADS.put(posId, new Ad(title, desc, video));
    }

    public static void clear() {
        ADS.clear();
    }

    public static Ad get(String posId) {
        return ADS.get(posId);
    }

    public static void answer(Runnable callback, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(callback, delayMs);
    }
}
