/* Stand-in for the fusion SDK (com.zawsdk) and its server, which can't be had here: answers each call as the server would, from what it is given. */
package com.zawsdk.sdk;

import android.content.Context;

import com.syrorix.model.Fgpy;
import com.zawsdk.http.ApiAsyncTask;
import com.zawsdk.http.ApiRequestListener;
import com.zawsdk.model.InitMsg;
import com.zawsdk.model.LoginMessage;
import com.zawsdk.model.UpdateApp;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Callable;

public class WZSDK {
    /** What the server keeps in its own settings. */
    public static String qq = "", phone = "", userurl = "", orderurl = "";
    /** The published update: none unless the host sets one. */
    public static String version, updatetype = "1", versionurl = "", updatecontent = "";

    private static final WZSDK instance = new WZSDK();
    private final HashMap<String, String> uids = new HashMap<>();
    private String uid = "";

    public static WZSDK get() {
        return instance;
    }

    private static ApiAsyncTask answer(Callable<Object> answer, ApiRequestListener listener) {
        ApiAsyncTask task = new ApiAsyncTask(answer, listener);
        task.execute();
        return task;
    }

    public ApiAsyncTask startFusionInit(Context context, String appId, String appKey, String ver, ApiRequestListener listener) {
        return answer(() -> appId.isEmpty() || appKey.isEmpty() ? new InitMsg(false, "", "", qq, phone)
                : new InitMsg(true, UUID.randomUUID().toString(), UUID.randomUUID().toString(), qq, phone), listener);
    }

    public ApiAsyncTask startFusionLogin(Context context, String appId, String appKey, String ver, String json,
            ApiRequestListener listener) {
        return answer(() -> {
            String playerId = new JSONObject(json).optString("playerId");
            if (playerId.isEmpty()) {
                return new LoginMessage(false, "playerId missing", "", "", "", "", userurl, orderurl);
            }
            uid = uids.computeIfAbsent(playerId, p -> String.valueOf(10001 + uids.size()));
            return new LoginMessage(true, "", uid, "user" + uid, UUID.randomUUID().toString(),
                    String.valueOf(System.currentTimeMillis() / 1000), userurl, orderurl);
        }, listener);
    }

    public ApiAsyncTask startFusionPay(Context context, String appId, String appKey, String ver, String json, String billno,
            String amount, String extrainfo, String serverid, String istest, String rolename, String rolelevel,
            String roleid, ApiRequestListener listener) {
        return answer(() -> {
            double value;
            try {
                value = Double.parseDouble(amount);
            } catch (RuntimeException e) {
                value = 0;
            }
            if (billno == null || billno.isEmpty() || !(value > 0)) {
                return new Fgpy(false, "订单号或金额错误", "", "", "", "");
            }
            return new Fgpy(true, "", UUID.randomUUID().toString().replace("-", ""), uid, "0", orderurl);
        }, listener);
    }

    public ApiAsyncTask startUpdateApp(Context context, String appId, String appKey, String ver, ApiRequestListener listener) {
        return answer(() -> new UpdateApp(true, "", version != null && !version.equals(ver), updatetype, versionurl,
                updatecontent), listener);
    }
}
