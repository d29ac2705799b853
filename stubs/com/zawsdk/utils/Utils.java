/* Stand-in for the fusion SDK that hosts this adapter, which can't be had here. */
package com.zawsdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class Utils {
    /** The app's version name. */
    public static String getAgent(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }
}
