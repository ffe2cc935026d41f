// Stand-in for com.daemon:AroundCircleView: a plain view (callers only place it in a layout).
package com.daemon.aroundcircleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AroundCircleView extends View {
    public AroundCircleView(Context context) {
        super(context);
    }

    public AroundCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
