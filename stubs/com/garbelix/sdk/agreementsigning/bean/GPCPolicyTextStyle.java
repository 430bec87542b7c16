// Stand-in for the maker's SDK: the text style of an agreement; nothing reads it.
package com.garbelix.sdk.agreementsigning.bean;

public class GPCPolicyTextStyle {
}
