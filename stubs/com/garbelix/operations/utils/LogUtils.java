// Stand-in for the maker's SDK: its error log helper.
package com.garbelix.operations.utils;

import android.util.Log;

public class LogUtils {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
