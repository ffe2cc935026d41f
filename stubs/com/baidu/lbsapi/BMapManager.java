// Stand-in for the Baidu panorama SDK: the engine set-up, which always succeeds here, and holds
// nothing to release.
package com.baidu.lbsapi;

import android.content.Context;

public class BMapManager {
    public interface MKGeneralListener {
        void onGetPermissionState(int error);
    }

    public BMapManager(Context context) { }

    public boolean init(MKGeneralListener listener) {
        listener.onGetPermissionState(0);
        return true;
    }

    public void destroy() { }
}
