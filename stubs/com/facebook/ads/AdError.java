// Stand-in for the ad SDK's error type (ads are a service not rebuilt here).
package com.facebook.ads;

public class AdError {
}
