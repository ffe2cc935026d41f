/*
 * Builds one reusable confirm dialog whose texts depend on an int type stored in the fragment
 * arguments. withType writes that type, and onCreateView reads it back to fill the title, message
 * and ok label from texts. It shows the input only for CANCEL and the cancel button for every type
 * but HTTP. onStart then sizes the window. The callback from setCallBack is a plain field, read
 * only when ok is tapped.
 */
package com.soltefen.gsz215.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.entity.IDialogCallBack;

/**
 * A titled message with cancel and ok; ok closes it and hands the callback the input's text (empty
 * when the type has no input). PublicDialog's own types: 7 log in to get VIP, 12 confirm log out.
 */
public class PublicDialog extends DialogFragment {
    /**
     * Types 7 and 12 have no constant; any number outside 1 to 4, 7 and 12, such as 5 or 6, gets
     * the default radar permission texts.
     */
    static final int CANCEL = 1, HINT_LOGOUT = 2, HTTP = 3, GPS = 4, RADAR = 5;
    private IDialogCallBack callBack;

    public static PublicDialog newInstance(int type) {
        return withType(new PublicDialog(), type);
    }

    /**
     * Generic so each subclass's newInstance keeps its own return type; the type lives in the
     * arguments Bundle, which the framework restores with the fragment.
     */
    static <T extends PublicDialog> T withType(T dialog, int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        dialog.setArguments(args);
        return dialog;
    }

    public void setCallBack(IDialogCallBack callBack) {
        this.callBack = callBack;
    }

    private static String[] texts(int type) {
        switch (type) {
            case 7:
                return new String[]{"提示", "登录后才能开通VIP会员，是否立即登录？", "去登录"};
            case 12:
                return new String[]{"提示", "确定要退出登录吗？", "退出"};
            case CANCEL:
                return new String[]{"注销账号", "请输入注销原因", "下一步"};
            case HINT_LOGOUT:
                return new String[]{"注销账号", "注销后账号的全部数据将被删除且无法恢复，确定注销吗？", "确定注销"};
            case HTTP:
                return new String[]{"提示", "请先阅读并勾选《用户协议》和《隐私政策》", "我知道了"};
            case GPS:
                return new String[]{"提示", "您的GPS未打开，某些功能不能使用，请打开GPS", "去打开"};
            default:
                return new String[]{"权限申请", "GPS雷达需要定位权限来显示卫星信息，是否允许？", "允许"};
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_public, container, false);
        // requireArguments throws if the dialog was built without withType or newInstance.
        int type = requireArguments().getInt("type");
        String[] texts = texts(type);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(texts[0]);
        ((TextView) view.findViewById(R.id.tvContent)).setText(texts[1]);
        TextView ok = view.findViewById(R.id.tvOk);
        ok.setText(texts[2]);
        EditText input = view.findViewById(R.id.etInput);
        input.setVisibility(type == CANCEL ? View.VISIBLE : View.GONE);
        View cancel = view.findViewById(R.id.tvCancel);
        cancel.setVisibility(type == HTTP ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(v -> dismiss());
        ok.setOnClickListener(v -> {
            dismiss();
            // With no callback set, ok only closes the dialog.
            if (callBack != null) {
                callBack.ok(input.getText().toString());
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width is 4/5 of the screen in integer math, multiplying first: 1080 px gives 4320 / 5 =
        // 864 px. It is set in onStart, when the dialog window exists.
        getDialog().getWindow().setLayout(getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
