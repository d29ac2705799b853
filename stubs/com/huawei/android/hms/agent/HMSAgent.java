/* Stand-in for Huawei Mobile Services, which can't be had here. */
package com.huawei.android.hms.agent;

import android.app.Activity;

import com.huawei.android.hms.agent.common.handler.CheckUpdateHandler;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.game.handler.LoginHandler;
import com.huawei.android.hms.agent.game.handler.SaveInfoHandler;
import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.hms.support.api.entity.game.GamePlayerInfo;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.huawei.hms.support.api.entity.pay.PayReq;

public final class HMSAgent {
    public static final class AgentResultCode {
        public static final int HMSAGENT_SUCCESS = 0;
    }

    public static void connect(Activity activity, ConnectHandler handler) {
        handler.onConnect(AgentResultCode.HMSAGENT_SUCCESS);
    }

    public static void checkUpdate(Activity activity, CheckUpdateHandler handler) {
        handler.onResult(AgentResultCode.HMSAGENT_SUCCESS);
    }

    public static final class Game {
        /** The player signed in on the device, handed in by the host; with none, sign-in is cancelled. */
        public static GameUserData player;
        public static GamePlayerInfo savedInfo;
        public static boolean floatWindowShown;

        /**
         * Answers at once from player without any sign-in screen, unlike HMS, which can show one.
         */
        public static void login(LoginHandler handler, int authType) {
            if (player == null) {
                handler.onResult(7004, null);
            } else {
                handler.onResult(AgentResultCode.HMSAGENT_SUCCESS, player);
            }
        }

        public static void savePlayerInfo(GamePlayerInfo info, SaveInfoHandler handler) {
            savedInfo = info;
            handler.onResult(AgentResultCode.HMSAGENT_SUCCESS);
        }

        /**
         * Only sets a flag here; the HMS call shows the game float window over the activity.
         */
        public static void showFloatWindow(Activity activity) {
            floatWindowShown = true;
        }

        public static void hideFloatWindow(Activity activity) {
            floatWindowShown = false;
        }
    }

    public static final class Pay {
        public static PayReq request;

        /** Keeps the request and answers unpaid: nothing is billed here. */
        public static void pay(PayReq req, PayHandler handler) {
            request = req;
            handler.onResult(30000, null);
        }
    }
}
