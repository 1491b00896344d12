// Stand-in for the ad SDK's Ad type (ads are a service not rebuilt here).
package com.facebook.ads;

public interface Ad {
}
