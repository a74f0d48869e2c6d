/*
 * Stand-in for the ad service's banner view, which is not served here: a plain View with only
 * what GameimaxActivity calls (setVisibility). It loads and shows no ads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * The library's AdView is a ViewGroup, not a leaf View as here.
 */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }
}
