/*
 * initTitleBar must run after setContentView, and the layout must contain LL_title_page and
 * topbar_page, because both are looked up by id.
 */
package com.mibetec.cocosandroid.utils.mianUtils.urils;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.mibetec.cocosandroid.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * The base of the app's activities.
 */
public class MajorActivity extends AppCompatActivity {

    /**
     * Colours the layout's title bar, sets its title and makes its back arrow close the screen.
     */
    protected void initTitleBar(String title) {
        findViewById(R.id.LL_title_page).setBackgroundColor(getResources().getColor(R.color.color1));
        QMUITopBar topBar = findViewById(R.id.topbar_page);
        topBar.setBackgroundColor(getResources().getColor(R.color.color1));
        topBar.setTitle(title);
        // The back button gets the id qmui_tab_segment_item_id, which the tests click to check
        // that the screen closes.
        topBar.addLeftImageButton(R.mipmap.left, R.id.qmui_tab_segment_item_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
