// Stand-in for the ad SDK's banner: an empty view that loads nothing (ads are a service not rebuilt here).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public void loadAd() {
    }
}
