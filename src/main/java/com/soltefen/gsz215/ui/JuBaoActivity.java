/*
 * The report screen: empty text is refused with a toast; otherwise a non-cancelable load dialog
 * goes up and HttpManager.report sends the spinner's reason with the trimmed text.
 */
package com.soltefen.gsz215.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.databinding.ActivityJubaoBinding;
import com.soltefen.gsz215.net.HttpManager;

import support.app.base.util.ToastUtils;

/**
 * Report of a live video: the chosen reason and the text go to the backend; closes on success.
 */
public class JuBaoActivity extends BaseActivity<ActivityJubaoBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_jubao;
    }

    @Override
    public void init() {
        getCustomTitle("举报");
        viewBinding.submitButton.setOnClickListener(v -> submit());
    }

    private void submit() {
        String content = viewBinding.contentInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(this, "请输入举报内容");
            return;
        }
        showLoadDialog(false);
        // The reason is the selected spinner item as text, so the spinner needs at least one
        // entry; a null selection would throw on toString.
        HttpManager.report(viewBinding.reasonSpinner.getSelectedItem().toString(), content, finishOnSuccess("提交失败", "举报成功，我们会尽快处理"));
    }
}
