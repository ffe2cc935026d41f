// Stand-in for CircleDialog (com.mylhyl:circleDialog): button listener; the dialog closes after it.
package com.mylhyl.circledialog.view.listener;

import android.view.View;

public interface OnButtonClickListener {
    boolean onClick(View v);
}
