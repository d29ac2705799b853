/* Stand-in for the fusion SDK that hosts this adapter, which can't be had here. */
package com.zawsdk.common;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ZAWSDK {
    /** Takes the adapter's results (what 1: a LoginMessageinfo, what 2: a billno); the host may put its own in place. */
    public static Handler handler = new Handler(Looper.getMainLooper());

    public static void Myexit(Activity activity, ExitListener listener) {
        activity.finish();
    }
}
