// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView): keeps the settings of an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private String title;
    private int dividerColor = Color.LTGRAY, textColor = Color.BLACK, textSize = 18;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        dividerColor = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        textColor = color;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int size) {
        textSize = size;
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(context, listener, title, dividerColor, textColor, textSize);
    }
}
