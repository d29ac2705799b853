/* Stand-in for the fusion SDK that hosts this adapter, which can't be had here. */
package com.zawsdk.model;

public class LoginMessage {
    private final boolean result;
    private final String msg;
    private final String uid;
    private final String uname;
    private final String gametoken;
    private final String time;
    private final String userurl;
    private final String orderurl;

    public LoginMessage(boolean result, String msg, String uid, String uname, String gametoken, String time, String userurl, String orderurl) {
        this.result = result;
        this.msg = msg;
        this.uid = uid;
        this.uname = uname;
        this.gametoken = gametoken;
        this.time = time;
        this.userurl = userurl;
        this.orderurl = orderurl;
    }

    public boolean getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public String getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public String getGametoken() {
        return gametoken;
    }

    public String getTime() {
        return time;
    }

    public String getUserurl() {
        return userurl;
    }

    public String getOrderurl() {
        return orderurl;
    }
}
