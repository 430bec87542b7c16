// Stand-in for the maker's SDK: the callback of an agreement status request.
package com.garbelix.sdk.agreementsigning.listener;

import com.garbelix.sdk.agreementsigning.bean.GPCAgreementSigningStatus;
import com.garbelix.sdk.error.GPCException;

public interface GPCStatusRequestListener {
    void onResponse(GPCException error, GPCAgreementSigningStatus status);
}
