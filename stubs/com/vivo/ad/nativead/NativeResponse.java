package com.vivo.ad.nativead;

import android.view.View;

import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;

/** vivo ad SDK stand-in (an ad service): one loaded native ad. Once registered, a tap on
 * its container reaches the listener's onClick. */
public class NativeResponse {
    private final String title, desc;
    private final NativeAdListener listener;

    public NativeResponse(String title, String desc, NativeAdListener listener) {
        this.title = title;
        this.desc = desc;
        this.listener = listener;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public void registerView(VivoNativeAdContainer container, View clickView) {
        container.setOnClickListener(v -> listener.onClick(this));
    }
}
