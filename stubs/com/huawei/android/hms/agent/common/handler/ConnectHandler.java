/* Stand-in for Huawei Mobile Services, which can't be had here. */
package com.huawei.android.hms.agent.common.handler;

public interface ConnectHandler {
    void onConnect(int rst);
}
