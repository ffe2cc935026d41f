// Stand-in for CircleDialog (com.mylhyl:circleDialog): the settings configDialog hands out.
package com.mylhyl.circledialog.params;

public class DialogParams {
    public boolean isDimEnabled = true;
}
