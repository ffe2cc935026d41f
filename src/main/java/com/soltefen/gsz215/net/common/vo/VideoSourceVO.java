/*
 * A read-only title, stream address and VIP flag; having no setters or constructor arguments,
 * entries come from deserializing the live reply in MapVRAPI.getLive.
 */
package com.soltefen.gsz215.net.common.vo;

import java.io.Serializable;

/**
 * One entry of the backend's live list.
 */
public class VideoSourceVO implements Serializable {
    private String title;
    private String videoUrl;
    private boolean vip;

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isVip() {
        return vip;
    }
}
