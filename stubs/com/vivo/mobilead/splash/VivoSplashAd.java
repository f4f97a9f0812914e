package com.vivo.mobilead.splash;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.AdTable;

/** vivo ad SDK stand-in (an ad service): a splash ad. A filled one is presented, then
 * dismissed after DISPLAY_MS; with no fill, onNoAD comes when the fetch timeout runs out. */
public class VivoSplashAd {
    public static final long DISPLAY_MS = 5000;
    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        if (AdTable.get(params.posId) == null) {
            AdTable.answer(() -> listener.onNoAD(new AdError(1, "no ad for " + params.posId)), params.fetchTimeout);
            return;
        }
        AdTable.answer(listener::onADPresent, 0);
        AdTable.answer(listener::onADDismissed, DISPLAY_MS);
    }
}
