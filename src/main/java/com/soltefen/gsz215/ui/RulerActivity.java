package com.soltefen.gsz215.ui;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.soltefen.gsz215.view.RulerView;

/**
 * 标尺本地
 */
public class RulerActivity extends AppCompatActivity {
	public RulerView rulerView;

	/**
	 * 初始化配置
	 * @param savedInstanceState 保存的实例状态
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The window feature and fullscreen flag are set before super.onCreate and setContentView,
		// since a window feature cannot be requested once content exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		rulerView = new RulerView(this);
		setContentView(rulerView);
		init();
	}

	/**
	 * 初始化
	 */
	public final void init() {

	}

	/**
	 * 重新启动时
	 * @param savedInstanceState 保存的实例状态
	 */
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Keys missing from the Bundle give 0f, so the ruler falls back to line position 0 and
		// reading 0.
		if (rulerView != null) rulerView.setLineX(savedInstanceState.getFloat("lineX"));
		if (rulerView != null) rulerView.setReading(savedInstanceState.getFloat("kedu"));
	}

	/**
	 * 保存状态实例时
	 * @param outState Bundle状态
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Both values are written before super, so they are part of the saved state that
		// onRestoreInstanceState reads back.
		if (rulerView != null) outState.putFloat("lineX", rulerView.getLineX());
		if (rulerView != null) outState.putFloat("kedu", rulerView.getReading());
		super.onSaveInstanceState(outState);
	}
}
