// Stand-in for the maker's SDK: the answer to a guardian verification request.
package com.garbelix.sdk.agreementsigning.bean;

public class GPCAgreementSigningGuardianVerification {
    private final GPCGuardianVerificationChildhood childhood;

    public GPCAgreementSigningGuardianVerification(GPCGuardianVerificationChildhood childhood) {
        this.childhood = childhood;
    }

    public GPCGuardianVerificationChildhood getChildhood() {
        return childhood;
    }
}
