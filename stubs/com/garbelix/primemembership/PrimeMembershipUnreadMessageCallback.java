// Stand-in for the maker's SDK: told whether the account is a prime member and has unread membership news.
package com.garbelix.primemembership;

public interface PrimeMembershipUnreadMessageCallback {
    void onResult(boolean isPrimeMember, boolean hasUnread);
}
