/*
 * Binds WebActivity's title container, top bar and web view from a root view into the activity's
 * fields, and attaches no listeners. unbind nulls those three fields again and throws if it is
 * called a second time.
 */
package com.mibetec.cocosandroid.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetec.cocosandroid.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  /**
   * The search starts from the window's decor view, so the activity's layout must already be set.
   */
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    target.mLL_title_page = Utils.findRequiredViewAsType(source, R.id.LL_title_page, "field 'mLL_title_page'", LinearLayout.class);
    target.mtopbar_page = Utils.findRequiredViewAsType(source, R.id.topbar_page, "field 'mtopbar_page'", QMUITopBar.class);
    target.webPage = Utils.findRequiredViewAsType(source, R.id.webPage, "field 'webPage'", QMUIWebView.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLL_title_page = null;
    target.mtopbar_page = null;
    target.webPage = null;
  }
}
