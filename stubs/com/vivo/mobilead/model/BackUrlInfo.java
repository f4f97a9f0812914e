package com.vivo.mobilead.model;

/** Stand-in for vivo's ad SDK (an ad service, not rebuilt): where the ad page leads back to; kept, not used. */
public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
