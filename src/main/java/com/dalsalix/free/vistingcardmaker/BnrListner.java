package com.dalsalix.free.vistingcardmaker;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * Shows the banner once an ad has loaded and takes it out of the layout when loading fails.
 */
public class BnrListner {

    public BnrListner(final AdView adView) {
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shown only once an ad has loaded.
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // GONE rather than INVISIBLE, so a failed banner leaves no empty space in the
                // layout.
                adView.setVisibility(View.GONE);
            }
        });
    }
}
