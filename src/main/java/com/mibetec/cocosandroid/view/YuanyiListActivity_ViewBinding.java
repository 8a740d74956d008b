/*
 * Binds YuanyiListActivity's five views (title container, top bar, refresh layout, list and
 * placeholder image) from a root view into the activity's fields. unbind nulls the same five
 * fields. Calling unbind a second time throws.
 */
package com.mibetec.cocosandroid.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetec.cocosandroid.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class YuanyiListActivity_ViewBinding implements Unbinder {
  private YuanyiListActivity target;

  /**
   * The search root is the window's decor view, so each id must be in the layout the activity has
   * set. A missing id or a view of the wrong type throws.
   */
  public YuanyiListActivity_ViewBinding(YuanyiListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YuanyiListActivity_ViewBinding(YuanyiListActivity target, View source) {
    this.target = target;

    target.mLL_title_page = Utils.findRequiredViewAsType(source, R.id.LL_title_page, "field 'mLL_title_page'", LinearLayout.class);
    target.mtopbar_page = Utils.findRequiredViewAsType(source, R.id.topbar_page, "field 'mtopbar_page'", QMUITopBar.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mShuaxin, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mJiluList = Utils.findRequiredViewAsType(source, R.id.mJiluList, "field 'mJiluList'", RecyclerView.class);
    target.liveIV = Utils.findRequiredViewAsType(source, R.id.live_IV, "field 'liveIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    YuanyiListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast instead of touching the fields again.
    this.target = null;

    target.mLL_title_page = null;
    target.mtopbar_page = null;
    target.mSmartRefreshLayout = null;
    target.mJiluList = null;
    target.liveIV = null;
  }
}
