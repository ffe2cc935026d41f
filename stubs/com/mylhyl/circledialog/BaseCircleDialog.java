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
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext()).setTitle(builder.title)
                .setMessage(builder.progressText != null ? builder.progressText : builder.text);
        if (builder.progressStyle >= 0) {
            ProgressBar bar = new ProgressBar(getContext(), null, builder.progressStyle == 0
                    ? android.R.attr.progressBarStyleHorizontal : android.R.attr.progressBarStyle);
            // Always indeterminate: the stub builder offers no progress value, unlike
            // CircleDialog.
            bar.setIndeterminate(true);
            dialogBuilder.setView(bar);
        }
        if (builder.positiveText != null) dialogBuilder.setPositiveButton(builder.positiveText, (d, w) -> click(builder.positive, d, w));
        if (builder.negativeText != null) dialogBuilder.setNegativeButton(builder.negativeText, (d, w) -> click(builder.negative, d, w));
        AlertDialog dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        return dialog;
    }

    private static void click(OnButtonClickListener listener, DialogInterface d, int which) {
        // The listener's return value is ignored, and the AlertDialog closes after any button; in
        // CircleDialog a false return keeps the dialog open.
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
