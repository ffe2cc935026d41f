// Stand-in for CircleDialog (com.mylhyl:circleDialog): the builder keeps the settings; BaseCircleDialog shows them.
package com.mylhyl.circledialog;

import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.view.listener.OnButtonClickListener;

public final class CircleDialog {

    public static class Builder {
        final DialogParams params = new DialogParams();
        CharSequence title, text, progressText, positiveText, negativeText;
        OnButtonClickListener positive, negative;
        boolean cancelable = true, canceledOnTouchOutside = true;
        float width = 0.9f;
        int progressStyle = -1;

        /**
         * Of the configured params, only isDimEnabled is read later, in BaseCircleDialog.onStart.
         */
        public Builder configDialog(ConfigDialog config) {
            config.onConfig(params);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        /** Dialogs here are short: the height cap is not applied. */
        public Builder setMaxHeight(float maxHeight) {
            return this;
        }

        public Builder setNegative(CharSequence text, OnButtonClickListener listener) {
            negativeText = text;
            negative = listener;
            return this;
        }

        public Builder setPositive(CharSequence text, OnButtonClickListener listener) {
            positiveText = text;
            positive = listener;
            return this;
        }

        /** 0 horizontal bar, otherwise a spinner. */
        public Builder setProgressStyle(int style) {
            progressStyle = style;
            return this;
        }

        public Builder setProgressText(CharSequence text) {
            progressText = text;
            return this;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public BaseCircleDialog show(FragmentManager manager) {
            BaseCircleDialog dialog = new BaseCircleDialog();
            dialog.builder = this;
            dialog.setCancelable(cancelable);
            dialog.show(manager, "CircleDialog");
            return dialog;
        }
    }
}
