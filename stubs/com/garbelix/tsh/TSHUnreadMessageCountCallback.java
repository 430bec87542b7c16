// Stand-in for the maker's SDK: told how many support replies are unread.
package com.garbelix.tsh;

public interface TSHUnreadMessageCountCallback {
    void onResult(int count);
}
