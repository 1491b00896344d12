// Stand-in for the second ad SDK's close callback (ads are a service not rebuilt here).
package com.appnext.core.callbacks;

public interface OnAdClosed {
    void onAdClosed();
}
