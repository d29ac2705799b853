/* Stand-in for the fusion SDK that hosts this adapter, which can't be had here. */
package com.zawsdk.config;

import android.content.Context;

import java.util.HashMap;

public class AppConfig {
    /** Set by the host. */
    public static String appId = "", appKey = "";
    public static String Sessid, Token, gametoken, time, uid, USERURL, ORDERURL, userName;
    public static HashMap<String, String> initMap = new HashMap<>();

    public static int resourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
