/* Stand-in for the fusion SDK that hosts this adapter, which can't be had here. */
package com.zawsdk.http;

public interface ApiRequestListener {
    void onSuccess(Object obj);

    void onError(int statusCode);
}
