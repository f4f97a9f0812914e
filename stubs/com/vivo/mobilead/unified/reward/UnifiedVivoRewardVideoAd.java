/*
 * showAd does nothing before a successful load; the entry read at show time picks onVideoError
 * (FAILS), onRewardVerify (WATCHED) or neither, and then onAdClose.
 */
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.content.Context;

import com.vivo.mobilead.AdTable;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/** vivo ad SDK stand-in (an ad service): a reward video, watched, skipped
 * or failing as its AdTable entry says, then closed. Only a loaded ad shows. */
public class UnifiedVivoRewardVideoAd {
    private final AdParams params;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener media;
    private boolean loaded;

    public UnifiedVivoRewardVideoAd(Context context, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener media) {
        this.media = media;
    }

    public void loadAd() {
        AdTable.answer(() -> {
            if (AdTable.get(params.posId) == null) {
                listener.onAdFailed(new VivoAdError(1, "no ad for " + params.posId));
            } else {
                loaded = true;
                listener.onAdReady();
            }
        }, 0);
    }

    public void showAd(Activity activity) {
        if (!loaded) return;
        final AdTable.Ad ad = AdTable.get(params.posId);
        AdTable.answer(() -> {
            listener.onAdShow();
            if (ad.video == AdTable.FAILS) {
                media.onVideoError(new VivoAdError(2, "video failed to play"));
            } else if (ad.video == AdTable.WATCHED) {
                listener.onRewardVerify();
            }
            listener.onAdClose();
        }, 0);
    }
}
