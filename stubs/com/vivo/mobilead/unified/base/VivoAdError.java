package com.vivo.mobilead.unified.base;

import com.vivo.ad.model.AdError;

/** vivo ad SDK stand-in (an ad service): an error of the unified ads. */
public class VivoAdError extends AdError {
    public VivoAdError(int code, String msg) {
        super(code, msg);
    }
}
