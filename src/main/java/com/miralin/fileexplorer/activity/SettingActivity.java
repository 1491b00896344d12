/*
 * Shows a single check box, built in code rather than from a layout, that mirrors the showSystem
 * flag of the shared DisplaySettings instance. onCreate copies the flag into the box and registers
 * the activity as its listener, and each toggle writes the new state straight back to that
 * instance.
 */
package com.miralin.fileexplorer.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.miralin.fileexplorer.DisplaySettings;
import com.kabum.mixplorer.R;

/**
 * Settings: the display setting of the file lists, whether system (hidden) files are shown.
 */
public class SettingActivity extends Activity implements CompoundButton.OnCheckedChangeListener {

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

    public SettingActivity() {
        // Runs Troll on construction and discards the string it returns.
        Troll();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CheckBox showSystem = new CheckBox(this);
        showSystem.setText(R.string.operation_show_sys);
        // The initial state is set before the listener is attached, so it does not trigger
        // onCheckedChanged.
        showSystem.setChecked(DisplaySettings.getInstance().showSystem);
        showSystem.setOnCheckedChangeListener(this);
        setContentView(showSystem);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // The change goes only to the singleton; this activity has no separate save step.
        DisplaySettings.getInstance().showSystem = checked;
    }
}
