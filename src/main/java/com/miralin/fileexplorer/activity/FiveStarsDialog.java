package com.miralin.fileexplorer.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.kabum.mixplorer.R;

/**
 * Asks for a rating of one to five stars. A rating above the upper bound opens the app's store
 * page, any other a feedback mail to the given address; either way "disabled" is stored, and the
 * dialog is not offered again.
 */
public class FiveStarsDialog implements RatingBar.OnRatingBarChangeListener {

    private final Context context;
    private final String supportEmail;
    private final SharedPreferences sharedPrefs;
    private String rateText;
    private String title;
    private boolean forceMode;
    private int upperBound = 3;
    AlertDialog dialog;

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

    public FiveStarsDialog(Context context, String supportEmail) {
        this.context = context;
        this.supportEmail = supportEmail;
        this.sharedPrefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        Troll();
    }

    public FiveStarsDialog setRateText(String rateText) {
        this.rateText = rateText;
        return this;
    }

    public FiveStarsDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /** In force mode the dialog cannot be put off, only answered. */
    public FiveStarsDialog setForceMode(boolean forceMode) {
        this.forceMode = forceMode;
        return this;
    }

    public FiveStarsDialog setUpperBound(int upperBound) {
        this.upperBound = upperBound;
        return this;
    }

    /**
     * Counts this launch and shows the dialog once the app has been launched more than the given
     * number of times, unless it is disabled.
     */
    public void showAfter(int launches) {
        int count = sharedPrefs.getInt("numOfAccess", 0) + 1;
        sharedPrefs.edit().putInt("numOfAccess", count).apply();
        if (count > launches && !sharedPrefs.getBoolean("disabled", false)) {
            show();
        }
    }

    private void show() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(context);
        text.setText(rateText);
        layout.addView(text);
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        ratingBar.setOnRatingBarChangeListener(this);
        layout.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setView(layout)
                .setCancelable(!forceMode);
        if (!forceMode) {
            builder.setNegativeButton(R.string.cancel, null);
        }
        dialog = builder.show();
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        Intent intent;
        if (rating > upperBound) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        } else {
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + supportEmail));
            intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.rate_mail_subject));
        }
        sharedPrefs.edit().putBoolean("disabled", true).apply();
        dialog.dismiss();
        context.startActivity(intent);
    }
}
