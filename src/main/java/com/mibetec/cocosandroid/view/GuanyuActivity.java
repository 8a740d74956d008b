/*
 * Sets the about layout and title bar, then reads this package's versionName from PackageManager
 * and shows it after 版本.
 */
package com.mibetec.cocosandroid.view;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.mibetec.cocosandroid.R;
import com.mibetec.cocosandroid.utils.mianUtils.urils.MajorActivity;

/**
 * About: the app's name and the version name that the package states.
 */
public class GuanyuActivity extends MajorActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guanyu);
        initTitleBar("关于我们");
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.guanyu_version)).setText("版本 " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the trace is printed and the version text keeps whatever the
            // layout gave it.
            e.printStackTrace();
        }
    }
}
