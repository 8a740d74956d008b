package com.kongzue.dialog.util;

import androidx.appcompat.app.AlertDialog;

/**
 * Stand-in for the Kongzue dialog library (v3), which is not served: the base of its dialogs,
 * each shown as an AlertDialog.
 */
public abstract class BaseDialog {
    protected AlertDialog mDialog;
}
