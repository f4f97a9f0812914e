package com.vivo.ad.nativead;

import com.vivo.ad.model.AdError;

import java.util.List;

/** vivo ad SDK stand-in (an ad service): what a native ad request tells. */
public interface NativeAdListener {
    void onADLoaded(List<NativeResponse> adList);

    void onNoAD(AdError error);

    void onClick(NativeResponse response);
}
