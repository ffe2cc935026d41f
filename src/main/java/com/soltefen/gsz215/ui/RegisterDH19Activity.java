/*
 * Runs the registration screen: it collects an account, a password and a confirmation, checks
 * them, and asks the user to tick the agreement box. Only after every check passes does it show a
 * blocking progress dialog and call HttpManager.register. The reply is handed to the UI thread,
 * which dismisses the dialog. On success it posts an EventRegister and closes the screen; on
 * failure it shows a toast. An ad is shown in adLayout on each resume.
 */
package com.soltefen.gsz215.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.databinding.ActivityRegisterDaohang19Binding;
import com.soltefen.gsz215.dialog.DialogHttp;
import com.soltefen.gsz215.net.HttpManager;
import com.soltefen.gsz215.net.event.EventRegister;

import org.greenrobot.eventbus.EventBus;

import support.app.base.util.ToastUtils;

public class RegisterDH19Activity extends BaseActivity<ActivityRegisterDaohang19Binding> {
	/**
	 * 勾选
	 */
	private boolean mFlagIsCheck;
	/**
	 * 用户名
	 */
	private String userNameEmptyMsg = "用户名不能为空";
	/**
	 * 密码
	 */
	private String passwordEmptyMsg = "密码不能为空";
	/**
	 * Kept as a field so the register callback can dismiss the dialog; it is assigned just before
	 * the request starts.
	 */
	private BaseCircleDialog circleDialog;
	private void sucToast(String msg) {
		ToastUtils.show(this, msg);
	}
	private void onReturnClick(View view) {

		finish();
	}
	private void openPrivacyPolicy(View view) {

		// The privacy policy view passes type 2 to HttpPrivacy3Activity, and the user agreement
		// view passes type 1.
		HttpPrivacy3Activity.startIntent(this,2);
	}
	private void openUserAgreement(View view) {

		HttpPrivacy3Activity.startIntent(this,1);
	}

	@Override
	public void init() {

		// 返回
		findViewById(R.id. imgReturn ).setOnClickListener(view -> onReturnClick(view));
		// 返回按钮
		viewBinding.backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				finish();
			}
		});
		// 判断协议用户协议点击
		viewBinding.agreeCheckImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// The flag starts false, so the first tap checks the box; the icon is swapped on
				// every tap so it always matches the flag.
				mFlagIsCheck = ! mFlagIsCheck;
				viewBinding.agreeCheckImage.setImageResource( mFlagIsCheck ?R.mipmap.check_c
						: R.mipmap.check_n);
			}
		});
		// 隐私 条款
		viewBinding.privacyPolicyView.setOnClickListener(view -> openPrivacyPolicy(view));
		// 用户协议
		viewBinding.userAgreementView.setOnClickListener(view -> openUserAgreement(view));
		// 提交
		viewBinding.registerButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) { // 账号为空
				// Checks run in order (account, password, confirmation, match, agreement), and the
				// first failure stops with one message. Text of only spaces is not empty here, so
				// it passes.
				if (TextUtils.isEmpty( viewBinding.accountInput.getText().toString()) ) {
					ToastUtils.show(RegisterDH19Activity.this, userNameEmptyMsg);
					return;
				}
				// 密码为空
				if (TextUtils.isEmpty( viewBinding.passwordInput.getText().toString() )) {
					ToastUtils.show(RegisterDH19Activity.this, passwordEmptyMsg);
					return;
				}
				// 再次输入密码为空
				if (TextUtils.isEmpty( viewBinding.confirmPasswordInput.getText().toString() )) {
					// An empty confirmation shows the same message as an empty password.
					ToastUtils.show(RegisterDH19Activity.this, "密码不能为空");
					return;
				}
				// 判断两次输入是否一致
				if (!viewBinding.passwordInput.getText().toString().equals( viewBinding.confirmPasswordInput.getText().toString() )) {
					ToastUtils.show(RegisterDH19Activity.this, getString(R.string.two_input_inconformity));
					return;
				}
				// 判断勾选框
				if (!mFlagIsCheck) {
					// An unticked agreement opens DialogHttp instead of a toast, and no request is
					// sent.
					DialogHttp.newInstance().show(getSupportFragmentManager(), "DialogHttp");
					return;
				}
				// The dialog cannot be cancelled by touch or back, so only the register callback
				// closes it, and the user cannot start a second request while one is running.
				CircleDialog.Builder builder = new CircleDialog.Builder();
				builder.setWidth(0.5f);
				builder.setCanceledOnTouchOutside(false);
				builder.setCancelable(false);
				builder.setProgressText("正在注册...");
				builder.setProgressStyle(1);
				circleDialog = builder.show(getSupportFragmentManager());
				// The callback body is wrapped in runOnUiThread, so the dialog, toasts and finish
				// run on the main thread whatever thread the callback arrives on.
				HttpManager.register( viewBinding.accountInput.getText().toString(), viewBinding.passwordInput.getText().toString(),
						(key, msg) -> runOnUiThread(new Runnable() {
							@Override
							public void run() {

								circleDialog.dismiss();
								// An empty key means failure; the server message is shown if there
								// is one, else "注册失败".
								if (TextUtils.isEmpty(key)) {
									ToastUtils.show(RegisterDH19Activity.this, TextUtils.isEmpty(msg) ? "注册失败" : msg);
									return;
								}
								// On success the key and message go out on the default EventBus
								// before the screen finishes.
								EventBus.getDefault().post(new EventRegister(key, msg));
								ToastUtils.show(RegisterDH19Activity.this, "注册成功");
								finish();
							}
						}));
			}
		});
	}

	@Override
	public int initContentView(Bundle savedInstanceState) {
		return R.layout. activity_register_daohang19  ;
	}

	@Override
	public boolean useAdControl() {
		return true;
	}

	@Override
	public void onResume() {
		super.onResume();
		// This runs on every resume, so the ad is requested again each time the screen comes back
		// to the front.
		adControl.showAd(viewBinding.adLayout,this);
	}

	@Override
	public int getImmersionTag() {
		return 2;
	}
}
