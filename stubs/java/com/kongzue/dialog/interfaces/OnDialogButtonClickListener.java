package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

/**
 * Stand-in for the Kongzue dialog library (v3), which is not served: a dialog button's handler.
 * Returning true keeps the dialog open; false closes it.
 */
public interface OnDialogButtonClickListener {
    boolean onClick(BaseDialog baseDialog, View v);
}
