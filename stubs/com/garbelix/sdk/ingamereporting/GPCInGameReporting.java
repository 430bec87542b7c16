// Stand-in for the maker's SDK: in-game reporting of a player; a player can be reported once per reporter.
package com.garbelix.sdk.ingamereporting;

import android.text.TextUtils;
import android.util.Log;

import com.garbelix.sdk.error.GPCException;
import com.garbelix.sdk.ingamereporting.bean.GPCRuleViolation;
import com.garbelix.sdk.ingamereporting.listener.GPCInGameReportingListener;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GPCInGameReporting {
    private static final String TAG = "GPCSDK";
    private final Set<List<String>> reported = new HashSet<>();
    private GPCInGameReportingCompatProxy proxy;

    public void setCompatProxy(GPCInGameReportingCompatProxy proxy) {
        this.proxy = proxy;
    }

    public void report(GPCRuleViolation violation, GPCInGameReportingListener listener) {
        if (TextUtils.isEmpty(violation.getContent()) || TextUtils.isEmpty(violation.getUserId())) {
            listener.onFinish(GPCException.exception("1", "no content or no reported user"));
            return;
        }
        List<String> pair = Arrays.asList(proxy.getUserId(), violation.getUserId());
        if (!reported.add(pair)) {
            listener.onFinish(GPCException.exception("9", "this user was already reported"));
            return;
        }
        Log.d(TAG, "user " + pair.get(0) + " reported user " + pair.get(1));
        listener.onFinish(GPCException.noneException());
    }
}
