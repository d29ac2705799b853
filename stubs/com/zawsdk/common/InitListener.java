/* Stand-in for the fusion SDK that hosts this adapter, which can't be had here. */
package com.zawsdk.common;

public interface InitListener {
    /** msg: "success", "update" (a forced update waits) or "fail". */
    void Success(String msg);
}
