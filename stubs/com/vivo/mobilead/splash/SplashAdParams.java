/*
 * Only the id and the fetch timeout (3000 ms by default) are kept; the other setters ignore their
 * argument.
 */
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

/** vivo ad SDK stand-in (an ad service): a splash ad request. */
public class SplashAdParams {
    final String posId;
    final int fetchTimeout;

    SplashAdParams(String posId, int fetchTimeout) {
        this.posId = posId;
        this.fetchTimeout = fetchTimeout;
    }

    public static class Builder {
        private final String posId;
        private int fetchTimeout = 3000;

        public Builder(String posId) {
            this.posId = posId;
        }

        public Builder setFetchTimeout(int ms) {
            fetchTimeout = ms;
            return this;
        }

        public Builder setAppTitle(String title) {
            return this;
        }

        public Builder setAppDesc(String desc) {
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo info) {
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            return this;
        }

        public SplashAdParams build() {
            return new SplashAdParams(posId, fetchTimeout);
        }
    }
}
