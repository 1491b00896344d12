package com.miralin.fileexplorer.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Storage broadcasts (mounted, unmounted, scan finished) refresh the home page after a quiet
 * second, through HomeCategoryFragment.scheduleDelayedRefresh.
 */
final class MediaReceiver extends BroadcastReceiver {
    final HomeCategoryFragment owner;

    MediaReceiver(HomeCategoryFragment owner, byte unused) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        owner.scheduleDelayedRefresh();
    }
}
