/*
 * Connects MyFragment's annotated fields and click handler to views found under the given root.
 * The constructor looks up each required view. It assigns the three fields and routes clicks on
 * four views to onViewClicked through a debouncing listener. It keeps those four views so unbind
 * can detach their listeners. unbind may run only once and clears every reference the constructor
 * set.
 */
package com.mibetec.cocosandroid.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetec.cocosandroid.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  private View myZilinagView;

  private View myYijianView;

  private View myGuanyuView;

  private View myTuichuView;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // The required-view lookups fail with an error naming the field or method when an id is
    // missing from the layout. So the layout must contain all seven ids.
    target.mLL_title_page = Utils.findRequiredViewAsType(source, R.id.LL_title_page, "field 'mLL_title_page'", LinearLayout.class);
    target.mtopbar_page = Utils.findRequiredViewAsType(source, R.id.topbar_page, "field 'mtopbar_page'", QMUITopBar.class);
    target.my_mingcheng = Utils.findRequiredViewAsType(source, R.id.my_mingcheng, "field 'my_mingcheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_zilinag, "method 'onViewClicked'");
    myZilinagView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before it re-enables itself on
    // the main thread, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_yijian, "method 'onViewClicked'");
    myYijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_guanyu, "method 'onViewClicked'");
    myGuanyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_tuichu, "method 'onViewClicked'");
    myTuichuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second call throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLL_title_page = null;
    target.mtopbar_page = null;
    target.my_mingcheng = null;

    myZilinagView.setOnClickListener(null);
    myZilinagView = null;
    myYijianView.setOnClickListener(null);
    myYijianView = null;
    myGuanyuView.setOnClickListener(null);
    myGuanyuView = null;
    myTuichuView.setOnClickListener(null);
    myTuichuView = null;
  }
}
