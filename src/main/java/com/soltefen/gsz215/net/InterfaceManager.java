package com.soltefen.gsz215.net;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.soltefen.gsz215.MyApplication;
import com.soltefen.gsz215.net.common.vo.AppConfigVO;
import com.soltefen.gsz215.net.common.vo.LoginVO;
import com.soltefen.gsz215.net.common.vo.UserConfigVO;
import com.soltefen.gsz215.net.event.AutoLoginEvent;
import com.soltefen.gsz215.net.event.DeleteUserEvent;

import org.greenrobot.eventbus.EventBus;

public class InterfaceManager {

    /**
     * Blocks; the backend's app config, or null when it cannot be had.
     */
    public static AppConfigVO loadAppConfig() {
        return HttpManager.data(HttpManager.post("appConfig", null), AppConfigVO.class);
    }

    public static class LoginNet {

        /**
         * Saves the account, its login data and the user's config; callback as HttpManager.register.
         */
        public static void login(String userName, String password, HttpManager.ICallback callback) {
            AppExecutors.runNetworkIO(new Runnable() {
                @Override
                public void run() {
                    JsonObject reply = HttpManager.post("login", new LoginVO(null, userName, password));
                    callback.callback(save(reply, userName, password), HttpManager.msg(reply));
                }
            });
        }

        /**
         * Logs in again with the saved account, if there is one, and posts AutoLoginEvent. A
         * failure keeps the saved account.
         */
        public static void autoLogin() {
            LoginVO account = CacheUtils.getUserPassword();
            if (TextUtils.isEmpty(account.getUserName())) {
                return;
            }
            login(account.getUserName(), account.getPassword(), new HttpManager.ICallback() {
                @Override
                public void callback(String key, String msg) {
                    EventBus.getDefault().post(new AutoLoginEvent(!TextUtils.isEmpty(key)));
                }
            });
        }

        /**
         * Deletes the logged-in account on the backend, sending the user's reason; success also
         * logs out. Posts DeleteUserEvent with the server's message.
         */
        public static void deleteAccount(String reason) {
            AppExecutors.runNetworkIO(new Runnable() {
                @Override
                public void run() {
                    JsonObject body = HttpManager.GSON.toJsonTree(CacheUtils.getLoginData()).getAsJsonObject();
                    body.addProperty("reason", reason);
                    JsonObject reply = HttpManager.post("deleteUser", body);
                    boolean success = HttpManager.ok(reply);
                    if (success) {
                        CacheUtils.exitLogin();
                    }
                    EventBus.getDefault().post(new DeleteUserEvent(success, HttpManager.msg(reply)));
                }
            });
        }

        /**
         * Blocks; reports the logged-in user's purchase of plan to the backend and, once it is
         * taken, reloads the user's config.
         */
        public static void pay(String plan) {
            LoginVO login = CacheUtils.getLoginData();
            JsonObject body = HttpManager.GSON.toJsonTree(login).getAsJsonObject();
            body.addProperty("plan", plan);
            if (HttpManager.ok(HttpManager.post("pay", body))) {
                loadUserConfig(login);
            }
        }

        /**
         * For a login or register reply whose data is the user id: saves the login and loads the
         * user's config. Returns the user id, or "" when the reply is not ok.
         */
        static String save(JsonObject reply, String userName, String password) {
            String userId = HttpManager.data(reply, String.class);
            if (userId == null) {
                return "";
            }
            LoginVO login = new LoginVO(userId, userName, password);
            CacheUtils.setLoginData(login);
            loadUserConfig(login);
            return userId;
        }

        private static void loadUserConfig(LoginVO login) {
            MyApplication.getInstance().userConfig = HttpManager.data(HttpManager.post("userConfig", login), UserConfigVO.class);
        }
    }
}
