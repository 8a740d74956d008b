package com.kongzue.dialog.v3;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

/**
 * Stand-in for the Kongzue dialog library (v3), which is not served: shows a tip that closes by
 * itself after a moment.
 */
public class WaitDialog extends BaseDialog {
    private static final long TIP_MILLIS = 1500;

    public static WaitDialog show(AppCompatActivity activity, String message, TipDialog.TYPE type) {
        final WaitDialog waitDialog = new WaitDialog();
        waitDialog.mDialog = new AlertDialog.Builder(activity).setMessage(message).show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                waitDialog.mDialog.dismiss();
            }
        }, TIP_MILLIS);
        return waitDialog;
    }
}
