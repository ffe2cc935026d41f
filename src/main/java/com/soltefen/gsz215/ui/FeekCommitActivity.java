/*
 * Trims the feedback text and checks it before sending, then puts up the load dialog and hands the
 * send to HttpManager.feedback, with finishOnSuccess handling the reply on the UI thread.
 */
package com.soltefen.gsz215.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.databinding.ActivityFeedBackBinding;
import com.soltefen.gsz215.net.HttpManager;

import support.app.base.util.ToastUtils;

/**
 * Feedback: the text (required) and a contact go to the backend; the screen closes once sent.
 */
public class FeekCommitActivity extends BaseActivity<ActivityFeedBackBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public void init() {
        getCustomTitle("意见反馈");
        viewBinding.btnCommit.setOnClickListener(v -> commit());
    }

    private void commit() {
        String content = viewBinding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(this, "请输入反馈内容");
            return;
        }
        // Not cancelable, so the user stays on the dialog until the callback hides it.
        showLoadDialog(false);
        // The contact is trimmed but may be empty; only the content is required.
        HttpManager.feedback(content, viewBinding.etContact.getText().toString().trim(), finishOnSuccess("提交失败，请重试", "提交成功，感谢您的反馈"));
    }
}
