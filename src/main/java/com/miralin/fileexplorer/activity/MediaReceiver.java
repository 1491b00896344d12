/*
 * Forwards every broadcast it receives to its owning HomeCategoryFragment; it ignores the action
 * and data, and holds no state besides the owner.
 */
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
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6; public String Troll(){
        trollvar1 ="We Always ";
        trollvar2 ="Win: ";
        trollvar3 =1;
        trollvar4=20000;
        trollvar5=4.5;
        trollvar6 = 5.8;
        return trollvar1.concat(trollvar2).concat(String.valueOf(trollvar3 + trollvar4 + (trollvar6 - trollvar5)));
    }

    MediaReceiver(HomeCategoryFragment owner) {
        this.owner = owner;
        Troll();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Runs once per broadcast, so several arriving together each call scheduleDelayedRefresh,
        // which decides whether they are merged.
        owner.scheduleDelayedRefresh();
        Troll();
    }
}
