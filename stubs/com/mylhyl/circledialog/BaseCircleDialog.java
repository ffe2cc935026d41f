// Stand-in for CircleDialog (com.mylhyl:circleDialog): an AlertDialog with title, text, progress and buttons.
package com.mylhyl.circledialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

import com.mylhyl.circledialog.view.listener.OnButtonClickListener;

public class BaseCircleDialog extends DialogFragment {
    CircleDialog.Builder builder;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CircleDialog.Builder b = builder;
        AlertDialog.Builder a = new AlertDialog.Builder(requireContext()).setTitle(b.title)
                .setMessage(b.progressText != null ? b.progressText : b.text);
        if (b.progressStyle >= 0) {
            ProgressBar bar = new ProgressBar(getContext(), null, b.progressStyle == 0
                    ? android.R.attr.progressBarStyleHorizontal : android.R.attr.progressBarStyle);
            bar.setIndeterminate(true);
            a.setView(bar);
        }
        if (b.positiveText != null) a.setPositiveButton(b.positiveText, (d, w) -> click(b.positive, d, w));
        if (b.negativeText != null) a.setNegativeButton(b.negativeText, (d, w) -> click(b.negative, d, w));
        AlertDialog dialog = a.create();
        dialog.setCanceledOnTouchOutside(b.canceledOnTouchOutside);
        return dialog;
    }

    private static void click(OnButtonClickListener listener, DialogInterface d, int which) {
        if (listener != null) listener.onClick(((AlertDialog) d).getButton(which));
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * builder.width),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!builder.params.isDimEnabled) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
