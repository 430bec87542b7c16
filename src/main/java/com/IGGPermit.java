/*
 * Holds the activity passed to init in a public static field for other code to read.
 */
package com;

import android.app.Activity;

public class IGGPermit {
    public static Activity mActivity = null;

    public static void init(Activity activity) {
        mActivity = activity;
    }
}
