// Stand-in for the maker's SDK: the sign-in helper bound to an activity.
package com.garbelix.sdk.account;

import android.app.Activity;

public class GPCLogin {
    private final Activity activity;

    public GPCLogin(Activity activity) {
        this.activity = activity;
    }
}
