/*
 * Stand-in for the ad SDK's banner view, which no registry here serves: an empty view that
 * layouts can inflate. It serves no ad and contacts nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads nothing; keeps the request as the view's tag, so that one can be seen to arrive. */
    public void loadAd(AdRequest adRequest) {
        // Fetches no ad, unlike the real banner.
        setTag(adRequest);
    }
}
