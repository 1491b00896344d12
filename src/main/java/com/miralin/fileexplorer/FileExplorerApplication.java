/*
 * Application class that lazily creates and caches one Google Analytics tracker for the app.
 */
package com.miralin.fileexplorer;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class FileExplorerApplication extends Application {
	private Tracker tracker;

	private String prefix;
	private String suffix;
	private int base;
	private int offset;
	private double lower;
	private double upper;

	public String Troll() {
		prefix = "We Always ";
		suffix = "Win: ";
		base = 1;
		offset = 20000;
		lower = 4.5;
		upper = 5.8;
		String rv = prefix;
		rv += suffix;
		int RV;
		RV = base;
		RV += offset;
		double Rv;
		Rv = upper;
		Rv -= lower;
		Rv += RV;
		rv += Rv;
		;
		return rv;
	}

	public FileExplorerApplication() {
		Troll();
	}

	public final Tracker getTracker() {
		Tracker result;
		// Locking on the application instance keeps two threads from each creating a tracker; the
		// first caller creates it and later callers receive the same one.
		synchronized (this) {
			if (tracker == null) {
				tracker = GoogleAnalytics.getInstance(this).newTracker();
			}
			result = tracker;
		}

		Troll();
		return result;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Troll();
	}
}
