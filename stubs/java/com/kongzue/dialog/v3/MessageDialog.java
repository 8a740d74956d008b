package com.kongzue.dialog.v3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;

/**
 * Stand-in for the Kongzue dialog library (v3), which is not served: a message with an OK and a
 * cancel button, each calling its listener.
 */
public class MessageDialog extends BaseDialog {
    private OnDialogButtonClickListener mOkListener;
    private OnDialogButtonClickListener mCancelListener;

    public static MessageDialog show(AppCompatActivity activity, String title, String message, String okButton, String cancelButton) {
        final MessageDialog messageDialog = new MessageDialog();
        messageDialog.mDialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(okButton, null).setNegativeButton(cancelButton, null).show();
        messageDialog.mDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageDialog.click(messageDialog.mOkListener, v);
            }
        });
        messageDialog.mDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageDialog.click(messageDialog.mCancelListener, v);
            }
        });
        return messageDialog;
    }

    private void click(OnDialogButtonClickListener listener, View v) {
        if (listener == null || !listener.onClick(this, v)) {
            mDialog.dismiss();
        }
    }

    public MessageDialog setButtonOrientation(int orientation) {
        ((LinearLayout) mDialog.getButton(AlertDialog.BUTTON_POSITIVE).getParent()).setOrientation(orientation);
        return this;
    }

    public MessageDialog setOkButton(OnDialogButtonClickListener listener) {
        mOkListener = listener;
        return this;
    }

    public MessageDialog setCancelButton(OnDialogButtonClickListener listener) {
        mCancelListener = listener;
        return this;
    }
}
