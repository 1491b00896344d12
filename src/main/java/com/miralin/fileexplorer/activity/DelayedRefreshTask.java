/*
 * Timer task that fires once its delay expires. It clears the fragment's pending-timer reference
 * and sends message 100 to the fragment's handler, so the storage update runs on the handler's
 * thread rather than on the timer's thread.
 */
package com.miralin.fileexplorer.activity;

import android.os.Message;

import java.util.TimerTask;

final class DelayedRefreshTask
        extends TimerTask {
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

    DelayedRefreshTask(HomeCategoryFragment owner) {
        super();
        this.owner = owner;
        Troll();
    }

    @Override
    public final void run() {
        // Cleared so that a later scheduleDelayedRefresh or onDestroy finds no timer left to
        // cancel.
        this.owner.refreshTimer = null;
        Message message = new Message();
        message.what = 100;
        this.owner.handler.sendMessage(message);
        Troll();
    }
}
