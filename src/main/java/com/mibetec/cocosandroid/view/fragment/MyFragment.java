/*
 * Builds the profile tab: it shows the stored user name, opens the profile, feedback and about
 * screens, and handles logout. ButterKnife binds the views in onCreateView and releases them in
 * onDestroyView, so the bound fields are usable only between those two calls. onResume restyles
 * the title bar and re-reads the name each time the tab becomes visible, so a name saved while the
 * tab was hidden shows on return. Confirming logout blanks the saved session values in two
 * preference stores and then ends the process.
 */
package com.mibetec.cocosandroid.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.mibetec.cocosandroid.R;
import com.mibetec.cocosandroid.utils.Log;
import com.mibetec.cocosandroid.utils.PreferenceUtil;
import com.mibetec.cocosandroid.utils.mianUtils.MyApplication;
import com.mibetec.cocosandroid.view.GuanyuActivity;
import com.mibetec.cocosandroid.view.OpinionActivity;
import com.mibetec.cocosandroid.view.UserActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class MyFragment extends Fragment {
    @BindView(R.id.LL_title_page)
    LinearLayout mLL_title_page;
    @BindView(R.id.topbar_page)
    QMUITopBar mtopbar_page;
    @BindView(R.id.my_mingcheng)
    TextView my_mingcheng;

    /**
     * Kept so that onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder unbinder;
    public View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my, container, false);
        ScreenAdapterTools.getInstance().loadView(view);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        initView();
        my_mingcheng.setText(MyApplication.mSharedPreferences.readUserName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void initView(){
        mLL_title_page.setBackgroundColor(this.getResources().getColor(R.color.color1));
        mtopbar_page.setBackgroundColor(this.getResources().getColor(R.color.color1));
        mtopbar_page.setTitle("我的");
    }

    @OnClick({R.id.my_zilinag, R.id.my_yijian, R.id.my_guanyu, R.id.my_tuichu})
    public void onViewClicked(View v) {
        // Only the feedback and about cases set intent. The profile case starts its own activity
        // for a result, and logout shows a dialog, so both leave intent null and skip the
        // startActivity below.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.my_zilinag:
                // Uses request code 1; the reply arrives in onActivityResult.
                startActivityForResult(new Intent(getContext(), UserActivity.class),1);
                break;
            case R.id.my_yijian:
                intent = new Intent(getContext(), OpinionActivity.class);
                break;
            case R.id.my_guanyu:
                intent = new Intent(getContext(), GuanyuActivity.class);
                break;
            // 退出登录
            case R.id.my_tuichu:
                // These are static dialog settings, so this style and the modal flag also stay in
                // effect for dialogs shown later.
                DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
                DialogSettings.modalDialog = true;
                // Casts the host context to AppCompatActivity, so this fragment must be hosted by
                // one.
                MessageDialog.show((AppCompatActivity) getContext(), "提示", "退出登录后将关闭APP!", "确认", "取消").setButtonOrientation(LinearLayout.VERTICAL)
                        .setOkButton(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                // Blanks each session value in the application's preference
                                // wrapper, then the matching keys in PreferenceUtil, before the
                                // process is ended.
                                MyApplication.mSharedPreferences.saveUserName("");
                                MyApplication.mSharedPreferences.saveUserID("");
                                MyApplication.mSharedPreferences.savePhone("");
                                MyApplication.mSharedPreferences.saveUserSex("");
                                MyApplication.mSharedPreferences.saveToken("");
                                PreferenceUtil.getInstances(getContext()).savePreferenceString("userId", "");
                                PreferenceUtil.getInstances(getContext()).savePreferenceString("telephone", "");
                                PreferenceUtil.getInstances(getContext()).savePreferenceString("token", "");
                                PreferenceUtil.getInstances(getContext()).savePreferenceString("nickname", "");
                                // Kills the current process. System.exit follows, so the return
                                // below is not expected to run.
                                android.os.Process.killProcess(android.os.Process.myPid());
                                System.exit(0); // 返回值为0代表正常退出
                                return false;
                            }
                        }).setCancelButton(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                return false;
                            }
                        });
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for any returned intent, whatever the requestCode or resultCode. The extras must
        // hold a "result" string, and a value of "del" finishes the host activity.
        if (data != null) {
            Bundle extras = data.getExtras();
            String result = extras.getString("result");
            Log.e(result);
            if (result.equals("del")){
                getActivity().finish();
            }
        }
    }
}
