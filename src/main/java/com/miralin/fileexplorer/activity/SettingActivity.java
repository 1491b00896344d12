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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CheckBox showSystem = new CheckBox(this);
        showSystem.setText(R.string.operation_show_sys);
        showSystem.setChecked(DisplaySettings.getInstance().showSystem);
        showSystem.setOnCheckedChangeListener(this);
        setContentView(showSystem);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        DisplaySettings.getInstance().showSystem = checked;
    }
}
