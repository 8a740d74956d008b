package com.yatoooon.screenadaptation;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the screen-adaptation library, which is not served: scales the fixed sizes of a
 * view tree, laid out for a screen 360dp wide, to the width of this screen.
 */
public class ScreenAdapterTools {
    private static final float DESIGN_WIDTH_DP = 360f;
    private static final ScreenAdapterTools INSTANCE = new ScreenAdapterTools();

    public static ScreenAdapterTools getInstance() {
        return INSTANCE;
    }

    public void loadView(View view) {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        scale(view, metrics.widthPixels / (DESIGN_WIDTH_DP * metrics.density));
    }

    /**
     * Only fixed widths and heights change here, while the library also scales padding, margins
     * and text sizes.
     */
    private void scale(View view, float factor) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.width > 0) params.width = Math.round(params.width * factor);
            if (params.height > 0) params.height = Math.round(params.height * factor);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scale(group.getChildAt(i), factor);
            }
        }
    }
}
