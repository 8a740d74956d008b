/*
 * Connects a UserActivity to the views in its layout. The constructors look up each required view
 * under a root view and store the top bar, the title row and three text views into the activity's
 * fields. They also attach debounced click listeners to five row views, and every listener
 * forwards to target.onViewClicked. The row views are kept in private fields so unbind can detach
 * those listeners again. unbind clears both the fields and the listeners, and it may run only
 * once.
 */
package com.mibetec.cocosandroid.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetec.cocosandroid.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class UserActivity_ViewBinding implements Unbinder {
  private UserActivity target;

  /**
   * These row views are held here only so unbind can remove their listeners, because the activity
   * itself does not receive them.
   */
  private View gerenNcLlView;

  private View gerenXbLlView;

  private View gerenSjhLlView;

  private View gerenXgmmLlView;

  private View gerenTuichuView;

  /**
   * The search root is the window's decor view, so every id below must be in the content the
   * activity has already set.
   */
  public UserActivity_ViewBinding(UserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserActivity_ViewBinding(final UserActivity target, View source) {
    this.target = target;

    // view is reused for each row in turn. The listeners take the clicked view as a parameter
    // rather than capturing view, so reassigning it does not affect earlier listeners.
    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted text names the field in that error.
    target.topbarPage = Utils.findRequiredViewAsType(source, R.id.topbar_page, "field 'topbarPage'", QMUITopBar.class);
    target.LLTitlePage = Utils.findRequiredViewAsType(source, R.id.LL_title_page, "field 'LLTitlePage'", LinearLayout.class);
    target.gerenNc = Utils.findRequiredViewAsType(source, R.id.geren_nc, "field 'gerenNc'", TextView.class);
    target.gerenXb = Utils.findRequiredViewAsType(source, R.id.geren_xb, "field 'gerenXb'", TextView.class);
    target.gerenSjh = Utils.findRequiredViewAsType(source, R.id.geren_sjh, "field 'gerenSjh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.geren_nc_ll, "method 'onViewClicked'");
    gerenNcLlView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a rapid double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five rows share one handler, which has to tell them apart by the clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.geren_xb_ll, "method 'onViewClicked'");
    gerenXbLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.geren_sjh_ll, "method 'onViewClicked'");
    gerenSjhLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.geren_xgmm_ll, "method 'onViewClicked'");
    gerenXgmmLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.geren_tuichu, "method 'onViewClicked'");
    gerenTuichuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so its views can still be
    // cleared below. A second call finds null and throws.
    UserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarPage = null;
    target.LLTitlePage = null;
    target.gerenNc = null;
    target.gerenXb = null;
    target.gerenSjh = null;

    // Removing the listeners drops their captured references to the activity.
    gerenNcLlView.setOnClickListener(null);
    gerenNcLlView = null;
    gerenXbLlView.setOnClickListener(null);
    gerenXbLlView = null;
    gerenSjhLlView.setOnClickListener(null);
    gerenSjhLlView = null;
    gerenXgmmLlView.setOnClickListener(null);
    gerenXgmmLlView = null;
    gerenTuichuView.setOnClickListener(null);
    gerenTuichuView = null;
  }
}
