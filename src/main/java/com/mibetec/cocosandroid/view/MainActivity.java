/*
 * One listener serves both tabs and shows the home tab only when the clicked view is the home
 * tab's TextView. showTab flips both tabs' selected state and puts a brand-new fragment into
 * main_content on every switch, so no fragment state is kept across tab changes.
 */
package com.mibetec.cocosandroid.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mibetec.cocosandroid.R;
import com.mibetec.cocosandroid.utils.mianUtils.urils.MajorActivity;
import com.mibetec.cocosandroid.view.fragment.MyFragment;
import com.mibetec.cocosandroid.view.fragment.ShouyeFragment;

/**
 * The launcher: shows the home tab first; the 首页 and 我的 tabs at the bottom switch between the
 * home and the profile fragments.
 */
public class MainActivity extends MajorActivity {
    private TextView mShouyeTab;
    private TextView mMyTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mShouyeTab = findViewById(R.id.main_shouye);
        mMyTab = findViewById(R.id.main_my);
        View.OnClickListener tabListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(v == mShouyeTab);
            }
        };
        mShouyeTab.setOnClickListener(tabListener);
        mMyTab.setOnClickListener(tabListener);
        // Runs on every onCreate, so the home tab is shown first even when the activity is
        // recreated.
        showTab(true);
    }

    private void showTab(boolean shouye) {
        mShouyeTab.setSelected(shouye);
        mMyTab.setSelected(!shouye);
        // commit is asynchronous, so the fragment appears once the main looper runs the
        // transaction.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_content, shouye ? new ShouyeFragment() : new MyFragment())
                .commit();
    }
}
