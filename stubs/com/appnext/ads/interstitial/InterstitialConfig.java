// Stand-in for the second ad SDK's interstitial settings (ads are a service not rebuilt here).
package com.appnext.ads.interstitial;

public class InterstitialConfig {
    String creativeType;

    public void setCreativeType(String creativeType) {
        this.creativeType = creativeType;
    }
}
