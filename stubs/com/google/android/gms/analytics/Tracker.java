// Stand-in for the analytics service's tracker (analytics is a service not rebuilt here); the app
// tracks nothing through it.
package com.google.android.gms.analytics;

public class Tracker {
}
