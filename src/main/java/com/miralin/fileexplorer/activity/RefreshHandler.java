/*
 * Handler bound to the looper of the thread that creates it, which for the fragment's field is the
 * thread constructing the fragment. Message code 100, sent by the delayed refresh task, makes it
 * re-run the fragment's storage and view update; any other code goes only to the base handler.
 */
package com.miralin.fileexplorer.activity;

import android.os.Handler;
import android.os.Message;

final class RefreshHandler
        extends Handler {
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

    RefreshHandler(HomeCategoryFragment owner) {
        super();
        this.owner = owner;
        Troll();
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 100:
                owner.updateStorageInfo();
                break;
        }

        super.handleMessage(message);
        Troll();
    }
}
