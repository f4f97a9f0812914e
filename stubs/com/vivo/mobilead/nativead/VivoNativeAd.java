/*
 * Answers each load from the table after zero delay, at the next looper idle, not inside loadAd.
 */
package com.vivo.mobilead.nativead;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.AdTable;

import java.util.Collections;

/** vivo ad SDK stand-in (an ad service): a native ad request; each load gives a new ad. */
public class VivoNativeAd {
    private final NativeAdParams params;
    private final NativeAdListener listener;

    public VivoNativeAd(Activity activity, NativeAdParams params, NativeAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        AdTable.answer(() -> {
            AdTable.Ad ad = AdTable.get(params.posId);
            if (ad == null) {
                listener.onNoAD(new AdError(1, "no ad for " + params.posId));
            } else {
                listener.onADLoaded(Collections.singletonList(new NativeResponse(ad.title, ad.desc, listener)));
            }
        }, 0);
    }
}
