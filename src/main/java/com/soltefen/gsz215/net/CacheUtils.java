/*
 * Keeps the login as a JSON string in preferences under "login". It answers pay, quota and feature
 * checks from MyApplication's appConfig and userConfig fields.
 */
package com.soltefen.gsz215.net;

import com.soltefen.gsz215.MyApplication;
import com.soltefen.gsz215.net.common.vo.AppConfigVO;
import com.soltefen.gsz215.net.common.vo.LoginVO;
import com.soltefen.gsz215.net.common.vo.UserConfigVO;
import com.soltefen.gsz215.net.constants.FeatureEnum;
import com.soltefen.gsz215.net.util.SharePreferenceUtils;

/**
 * The saved login and the gates read from MyApplication's configs. Until a config says otherwise,
 * pay mode is on, the free-try quota is 0 and nobody can use a paid feature.
 */
public class CacheUtils {
    public static LoginVO getLoginData() {
        // Gson returns null for an empty string, so after exitLogin a new empty LoginVO comes back
        // instead of null.
        LoginVO login = HttpManager.GSON.fromJson((String) SharePreferenceUtils.get("login", ""), LoginVO.class);
        return login != null ? login : new LoginVO();
    }

    public static LoginVO getUserPassword() {
        return getLoginData();
    }

    static void setLoginData(LoginVO login) {
        SharePreferenceUtils.put("login", HttpManager.GSON.toJson(login));
    }

    public static void exitLogin() {
        SharePreferenceUtils.put("login", "");
        // Clearing userConfig makes canUse return false for every feature until a new config is
        // set.
        MyApplication.getInstance().userConfig = null;
    }

    public static boolean canUse(FeatureEnum feature) {
        UserConfigVO config = MyApplication.getInstance().userConfig;
        // Compares the enum constant's name() against the features list: a constant named X is
        // allowed only if the list contains the exact string "X".
        return config != null && config.features != null && config.features.contains(feature.name());
    }

    public static boolean isNeedPay() {
        AppConfigVO config = MyApplication.getInstance().appConfig;
        return config == null || config.payMode;
    }

    public static int getNumbers() {
        AppConfigVO config = MyApplication.getInstance().appConfig;
        return config == null ? 0 : config.numbers;
    }
}
