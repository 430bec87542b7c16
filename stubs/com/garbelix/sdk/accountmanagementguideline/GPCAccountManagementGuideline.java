// Stand-in for the maker's SDK: the account management guide, built on a sign-in helper.
package com.garbelix.sdk.accountmanagementguideline;

import com.garbelix.sdk.account.GPCLogin;

public class GPCAccountManagementGuideline {
    private final GPCLogin login;

    public GPCAccountManagementGuideline(GPCLogin login) {
        this.login = login;
    }
}
