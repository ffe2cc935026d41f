/*
 * Lists the plans from R.array.vip_plans with the first one pre-checked, and confirming runs
 * Billing.pay with the chosen plan's text. The result is toasted at once. The backend report and
 * the two events run afterwards on the network executor.
 */
package support.app.base.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.net.AppExecutors;
import com.soltefen.gsz215.net.InterfaceManager;
import com.soltefen.gsz215.net.event.PayEvent;
import com.soltefen.gsz215.net.event.PayResultEvent;

import org.greenrobot.eventbus.EventBus;

import support.app.base.util.ToastUtils;
import support.pay.Billing;

/**
 * The VIP plans; paying for the chosen one goes through billing. A paid purchase is reported to
 * the backend and the user's config reloaded; then billing's answer is posted as PayEvent and
 * PayResultEvent.
 */
public class VipDialog extends AlertDialog {

    public VipDialog(Context context) {
        super(context);
        String[] plans = context.getResources().getStringArray(R.array.vip_plans);
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, plans));
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setItemChecked(0, true);
        setTitle("开通VIP会员");
        setMessage("开通会员即可使用全部功能：街景、地图放大、测量工具等");
        setView(list);
        setButton(BUTTON_NEGATIVE, "取消", (OnClickListener) null);
        // getCheckedItemPosition gives the index of the ticked row, which picks the plan string.
        setButton(BUTTON_POSITIVE, "立即开通", (d, w) -> pay(plans[list.getCheckedItemPosition()]));
    }

    private void pay(String plan) {
        // Runs on the calling thread, the button handler, and its result decides everything below.
        boolean paid = Billing.pay(plan);
        AppExecutors.runNetworkIO(() -> {
            if (paid) {
                // Only a successful payment is reported to the backend, and this happens before
                // the events go out.
                InterfaceManager.LoginNet.pay(plan);
            }
            // Both events are posted from the network thread, PayEvent first, so subscribers that
            // touch views need a main-thread mode.
            EventBus.getDefault().post(new PayEvent(paid));
            EventBus.getDefault().post(new PayResultEvent(paid));
        });
        ToastUtils.show(getContext(), paid ? "支付成功" : "支付未完成");
    }
}
