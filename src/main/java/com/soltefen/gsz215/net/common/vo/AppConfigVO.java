package com.soltefen.gsz215.net.common.vo;

/**
 * The backend's app config: pay mode (on unless the config says off) and the free-try quota.
 */
public class AppConfigVO {
    public boolean payMode = true;
    public int numbers;
}
