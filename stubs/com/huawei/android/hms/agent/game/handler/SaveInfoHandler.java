/* Stand-in for Huawei Mobile Services, which can't be had here. */
package com.huawei.android.hms.agent.game.handler;

public interface SaveInfoHandler {
    void onResult(int retCode);
}
