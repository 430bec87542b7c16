// Stand-in for the maker's SDK: the repayment handle that the support panel keeps.
package com.garbelix.sdk.payment;

import android.util.Log;

public class GPCRepayment {
    private static final String TAG = "GPCSDK";

    public void destroy() {
        Log.d(TAG, "repayment destroyed");
    }
}
