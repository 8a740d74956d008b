/*
 * Loads the stored nickname, sex and phone into three rows, and lets each row be changed through a
 * dialog. askText keeps nickname and phone changes on the device only. changePassword sends a new
 * password to the server and stores nothing about it locally. Sex comes from a two-item list.
 * Logout, once confirmed in a message dialog, empties both stores, sets the result and finishes.
 */
package com.mibetec.cocosandroid.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.mibetec.cocosandroid.R;
import com.mibetec.cocosandroid.http.ApiResponse;
import com.mibetec.cocosandroid.http.AppCallBack;
import com.mibetec.cocosandroid.http.RequestManager;
import com.mibetec.cocosandroid.utils.PreferenceUtil;
import com.mibetec.cocosandroid.utils.mianUtils.MyApplication;
import com.mibetec.cocosandroid.utils.mianUtils.urils.MajorActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.HashMap;
import java.util.Map;

/**
 * Profile: shows and changes the stored nickname, sex and phone, changes the password on the
 * server, and logs out with the result "del", which makes MyFragment close the main screen.
 */
public class UserActivity extends MajorActivity {
    QMUITopBar topbarPage;
    LinearLayout LLTitlePage;
    TextView gerenNc;
    TextView gerenXb;
    TextView gerenSjh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        ButterKnife.bind(this);
        initTitleBar("个人资料");
        // Each row shows an empty string for a value that was never saved or has been cleared.
        gerenNc.setText(MyApplication.mSharedPreferences.readUserName());
        gerenXb.setText(MyApplication.mSharedPreferences.readUserSex());
        gerenSjh.setText(MyApplication.mSharedPreferences.readPhone());
    }

    /**
     * Dispatches on the clicked row's id. The three text rows share askText and pass their id on,
     * so its confirm handler knows which field to change. Other ids do nothing.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.geren_nc_ll:
                askText(v.getId(), "修改昵称");
                break;
            case R.id.geren_sjh_ll:
                askText(v.getId(), "修改手机号");
                break;
            case R.id.geren_xgmm_ll:
                askText(v.getId(), "修改密码");
                break;
            case R.id.geren_xb_ll:
                // Final so the listener can index it by which; choosing position 1 stores and
                // shows 女.
                final String[] sexes = {"男", "女"};
                new AlertDialog.Builder(this).setTitle("性别").setItems(sexes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MyApplication.mSharedPreferences.saveUserSex(sexes[which]);
                        gerenXb.setText(sexes[which]);
                    }
                }).show();
                break;
            case R.id.geren_tuichu:
                MessageDialog.show(this, "提示", "退出登录后将关闭APP!", "确认", "取消").setButtonOrientation(LinearLayout.VERTICAL)
                        .setOkButton(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                // Clears every key in the user file first. It then overwrites the
                                // four preference-file keys with empty strings rather than
                                // removing them, so a later read of token there gives an empty
                                // string, not a missing value. Each write builds its own
                                // PreferenceUtil on the same file.
                                MyApplication.mSharedPreferences.clear();
                                for (String key : new String[]{"userId", "telephone", "token", "nickname"}) {
                                    PreferenceUtil.getInstances(UserActivity.this).savePreferenceString(key, "");
                                }
                                // The result must be set before finish so that the starting screen
                                // receives it.
                                setResult(RESULT_OK, new Intent().putExtra("result", "del"));
                                finish();
                                return false;
                            }
                        });
                break;
        }
    }

    /**
     * Asks for a new value for the row with the given id; an empty one is refused with a tip.
     */
    private void askText(final int id, String title) {
        // A new EditText for each dialog, so no earlier input carries over.
        final EditText editText = new EditText(this);
        new AlertDialog.Builder(this).setTitle(title).setView(editText)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Trimmed first, so input of only spaces counts as empty and leaves the
                        // stored value unchanged.
                        String text = editText.getText().toString().trim();
                        if (text.isEmpty()) {
                            Toast.makeText(UserActivity.this, "输入不能为空", Toast.LENGTH_SHORT).show();
                        } else if (id == R.id.geren_nc_ll) {
                            MyApplication.mSharedPreferences.saveUserName(text);
                            gerenNc.setText(text);
                        } else if (id == R.id.geren_sjh_ll) {
                            MyApplication.mSharedPreferences.savePhone(text);
                            gerenSjh.setText(text);
                        } else {
                            changePassword(text);
                        }
                    }
                }).setNegativeButton("取消", null).show();
    }

    /**
     * Sends userId and the new password to /user/password and shows the server's msg whether or
     * not code is 200. A failed request shows a generic network toast.
     */
    private void changePassword(String password) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", MyApplication.mSharedPreferences.readUserID());
        params.put("password", password);
        RequestManager.getInstance(this).executeRequest("/user/password", params, new AppCallBack<ApiResponse<Object>>() {
            @Override
            public void next(ApiResponse<Object> response) {
                Toast.makeText(UserActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void error(Throwable error) {
                Toast.makeText(UserActivity.this, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void complete() {

            }
        });
    }
}
