package com.soltefen.gsz215.net.common.vo;

/**
 * The saved account and its login data; all fields are null while nobody is logged in.
 */
public class LoginVO {
    private String userId;
    private String userName;
    private String password;

    public LoginVO() {
    }

    public LoginVO(String userId, String userName, String password) {
        this.userId = userId;
        this.userName = userName;
        this.password = password;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
