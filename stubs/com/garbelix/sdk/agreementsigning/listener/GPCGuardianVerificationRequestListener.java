// Stand-in for the maker's SDK: the callback of a guardian verification request.
package com.garbelix.sdk.agreementsigning.listener;

import com.garbelix.sdk.agreementsigning.bean.GPCAgreementSigningGuardianVerification;
import com.garbelix.sdk.error.GPCException;

public interface GPCGuardianVerificationRequestListener {
    void onResponse(GPCException error, GPCAgreementSigningGuardianVerification verification);
}
