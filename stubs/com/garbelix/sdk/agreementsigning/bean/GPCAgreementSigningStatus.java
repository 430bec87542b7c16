// Stand-in for the maker's SDK: the agreement status of the player; nothing reads it.
package com.garbelix.sdk.agreementsigning.bean;

public class GPCAgreementSigningStatus {
}
