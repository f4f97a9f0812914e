package com.vivo.mobilead.nativead;

/** Stand-in for vivo's ad SDK (an ad service, not rebuilt): a native ad request for one ad position id. */
public class NativeAdParams {
    final String posId;

    NativeAdParams(String posId) {
        this.posId = posId;
    }

    public static class Builder {
        private final String posId;

        public Builder(String posId) {
            this.posId = posId;
        }

        public NativeAdParams build() {
            return new NativeAdParams(posId);
        }
    }
}
