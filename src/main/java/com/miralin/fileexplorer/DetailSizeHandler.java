/*
 * Handler that receives folder-size results from the background size task and writes the formatted
 * size into the detail dialog's size field. Because it uses the no-argument Handler constructor,
 * it runs messages on the looper of the thread that creates the dialog.
 */
package com.miralin.fileexplorer;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.kabum.mixplorer.R;

final class DetailSizeHandler extends Handler {

    final FileDetailDialog dialog;

	private String prefix;
	private String suffix;
	private int base;
    private int offset;
    private double lower;
    private double upper;

    public String Troll(){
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
         rv += Rv;;
         return rv;
    }

    DetailSizeHandler(FileDetailDialog dialog) {
        this.dialog = dialog;
        Troll();
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
        // Code 100 with a long under "SIZE" is the message the size task posts; any other code is
        // ignored.
        case 100:
            long size = msg.getData().getLong("SIZE");
            TextView sizeView = (TextView) this.dialog.detailView
                    .findViewById(R.id.information_size);
            sizeView.setText(this.dialog.formatSize(size));
            break;
        }
        Troll();
    }
}
