package com.vivo.ad.splash;

import com.vivo.ad.model.AdError;

/** vivo ad SDK stand-in (an ad service): what a splash ad tells its activity. */
public interface SplashAdListener {
    void onADDismissed();

    void onNoAD(AdError error);

    void onADPresent();

    void onADClicked();
}
