// Stand-in for the maker's SDK: the callback of an in-game report.
package com.garbelix.sdk.ingamereporting.listener;

import com.garbelix.sdk.error.GPCException;

public interface GPCInGameReportingListener {
    void onFinish(GPCException error);
}
