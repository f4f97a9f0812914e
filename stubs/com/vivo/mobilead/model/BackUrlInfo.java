package com.vivo.mobilead.model;

/** vivo ad SDK stand-in (an ad service): where the ad page leads back to; kept, not used. */
public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
