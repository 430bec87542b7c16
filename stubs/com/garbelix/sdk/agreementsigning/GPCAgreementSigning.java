// Stand-in for the maker's SDK: agreement signing and guardian verification for a scene.
package com.garbelix.sdk.agreementsigning;

import android.util.Log;

import com.garbelix.sdk.agreementsigning.bean.GPCAgreementSigningGuardianVerification;
import com.garbelix.sdk.agreementsigning.bean.GPCAgreementSigningStatus;
import com.garbelix.sdk.agreementsigning.bean.GPCGuardianVerificationChildhood;
import com.garbelix.sdk.agreementsigning.listener.GPCGuardianVerificationRequestListener;
import com.garbelix.sdk.agreementsigning.listener.GPCStatusRequestListener;
import com.garbelix.sdk.error.GPCException;

public class GPCAgreementSigning {
    private static final String TAG = "GPCSDK";
    private final String scene;

    public GPCAgreementSigning(String scene) {
        this.scene = scene;
    }

    public void requestStatus(GPCStatusRequestListener listener) {
        Log.d(TAG, "agreement status for " + scene);
        listener.onResponse(GPCException.noneException(), new GPCAgreementSigningStatus());
    }

    public void requestGuardianVerificationState(GPCGuardianVerificationRequestListener listener) {
        GPCGuardianVerificationChildhood childhood = new GPCGuardianVerificationChildhood();
        Log.d(TAG, "guardian verification for " + scene + ": " + childhood.getStatus());
        listener.onResponse(GPCException.noneException(), new GPCAgreementSigningGuardianVerification(childhood));
    }
}
