/*
 * Wires a ShouyeFragment to its inflated layout. The constructor looks up six required views by id
 * and stores them in the fragment's fields. It also attaches debounced click listeners to four
 * more views, and each of them forwards to the fragment's one onViewClicked handler. The binding
 * keeps those four views so that unbind can detach their listeners. Unbind must run once after
 * construction, and a second call throws.
 */
package com.mibetec.cocosandroid.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetec.cocosandroid.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ShouyeFragment_ViewBinding implements Unbinder {
  private ShouyeFragment target;

  /**
   * Kept only so unbind can remove the listener, since the fragment gets no field for these four
   * clickable views.
   */
  private View gongyuanView;

  private View xiaoquView;

  private View jiedaoView;

  private View yuanlinView;

  public ShouyeFragment_ViewBinding(final ShouyeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.mLL_title_page = Utils.findRequiredViewAsType(source, R.id.LL_title_page, "field 'mLL_title_page'", LinearLayout.class);
    target.mtopbar_page = Utils.findRequiredViewAsType(source, R.id.topbar_page, "field 'mtopbar_page'", QMUITopBar.class);
    target.mJiluList = Utils.findRequiredViewAsType(source, R.id.mJiluList, "field 'mJiluList'", RecyclerView.class);
    target.list_No = Utils.findRequiredViewAsType(source, R.id.list_No, "field 'list_No'", ImageView.class);
    target.sy_xingqi = Utils.findRequiredViewAsType(source, R.id.sy_xingqi, "field 'sy_xingqi'", TextView.class);
    target.sy_num = Utils.findRequiredViewAsType(source, R.id.sy_num, "field 'sy_num'", TextView.class);
    // All four clicks reach the same onViewClicked, so that method has to tell them apart by the
    // clicked view.
    view = Utils.findRequiredView(source, R.id.gongyuan, "method 'onViewClicked'");
    gongyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaoqu, "method 'onViewClicked'");
    xiaoquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiedao, "method 'onViewClicked'");
    jiedaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.yuanlin, "method 'onViewClicked'");
    yuanlinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ShouyeFragment target = this.target;
    // Because target is nulled just below, a repeat call to unbind lands on this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLL_title_page = null;
    target.mtopbar_page = null;
    target.mJiluList = null;
    target.list_No = null;
    target.sy_xingqi = null;
    target.sy_num = null;

    // Clearing the listener drops the anonymous class's captured reference to the fragment.
    gongyuanView.setOnClickListener(null);
    gongyuanView = null;
    xiaoquView.setOnClickListener(null);
    xiaoquView = null;
    jiedaoView.setOnClickListener(null);
    jiedaoView = null;
    yuanlinView.setOnClickListener(null);
    yuanlinView = null;
  }
}
