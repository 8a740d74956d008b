/*
 * Trims the entered text and refuses an empty result with a toast; otherwise it posts userId and
 * content to /user/opinion. When code is 200 it shows 提交成功 and closes. Any other code shows the
 * server's msg and keeps the screen open. Network, status and parse failures show a generic toast
 * and leave the text in place.
 */
package com.mibetec.cocosandroid.view;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.mibetec.cocosandroid.R;
import com.mibetec.cocosandroid.http.ApiResponse;
import com.mibetec.cocosandroid.http.AppCallBack;
import com.mibetec.cocosandroid.http.RequestManager;
import com.mibetec.cocosandroid.utils.mianUtils.MyApplication;
import com.mibetec.cocosandroid.utils.mianUtils.urils.MajorActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Feedback: sends the text to the server and closes once the server has taken it.
 */
public class OpinionActivity extends MajorActivity {
    private EditText mOpinionText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion);
        initTitleBar("意见反馈");
        mOpinionText = findViewById(R.id.opinion_text);
        findViewById(R.id.opinion_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means input of only spaces is refused, like empty input.
                submit(mOpinionText.getText().toString().trim());
            }
        });
    }

    private void submit(String content) {
        if (content.isEmpty()) {
            Toast.makeText(this, "请输入您的意见", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The stored user id, or an empty string when none is saved.
        params.put("userId", MyApplication.mSharedPreferences.readUserID());
        params.put("content", content);
        // An anonymous class is needed so that RequestManager can read ApiResponse<Object> as the
        // reply type.
        RequestManager.getInstance(this).executeRequest("/user/opinion", params, new AppCallBack<ApiResponse<Object>>() {
            @Override
            public void next(ApiResponse<Object> response) {
                Toast.makeText(OpinionActivity.this, response.isSuccess() ? "提交成功" : response.getMsg(), Toast.LENGTH_SHORT).show();
                if (response.isSuccess()) {
                    finish();
                }
            }

            @Override
            public void error(Throwable error) {
                Toast.makeText(OpinionActivity.this, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
            }

            // Left empty; the screen closes in next on success.
            @Override
            public void complete() {

            }
        });
    }
}
