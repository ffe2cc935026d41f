package com.soltefen.gsz215.net;

import com.google.gson.reflect.TypeToken;
import com.soltefen.gsz215.net.common.vo.VideoSourceVO;

import java.util.List;

public class MapVRAPI {

    public interface ICallbackStreet {
        void callback(List<VideoSourceVO> sources);
    }

    /**
     * The live video list, or null on failure; the callback runs on a network thread.
     */
    public static void getLive(ICallbackStreet callback) {
        AppExecutors.runNetworkIO(new Runnable() {
            @Override
            public void run() {
                callback.callback(HttpManager.data(HttpManager.post("live", null),
                        new TypeToken<List<VideoSourceVO>>() {
                        }.getType()));
            }
        });
    }
}
