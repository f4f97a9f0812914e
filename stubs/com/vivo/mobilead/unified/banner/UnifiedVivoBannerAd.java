/*
 * Serves a TextView showing the entry's title, or onAdFailed when the id has no entry.
 */
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.widget.TextView;

import com.vivo.mobilead.AdTable;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/** vivo ad SDK stand-in (an ad service): a plain banner ad, a view showing its title. */
public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        AdTable.answer(() -> {
            AdTable.Ad ad = AdTable.get(params.posId);
            if (ad == null) {
                listener.onAdFailed(new VivoAdError(1, "no ad for " + params.posId));
                return;
            }
            TextView view = new TextView(activity);
            view.setText(ad.title);
            listener.onAdReady(view);
        }, 0);
    }
}
