// Stand-in for the maker's SDK: the game's delegate; nothing calls any member of it.
package com.garbelix.sdk;

public interface GPCGameDelegate {
}
