/*
 * Takes title and url from the starting intent, sets the title bar and loads the url into webPage.
 */
package com.mibetec.cocosandroid.view;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.mibetec.cocosandroid.R;
import com.mibetec.cocosandroid.utils.mianUtils.urils.MajorActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

/**
 * Shows the page at the "url" extra under the "title" extra.
 */
public class WebActivity extends MajorActivity {
    LinearLayout mLL_title_page;
    QMUITopBar mtopbar_page;
    QMUIWebView webPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        // The caller is expected to supply both extras; getStringExtra yields null for one that is
        // missing.
        initTitleBar(getIntent().getStringExtra("title"));
        webPage.loadUrl(getIntent().getStringExtra("url"));
    }
}
