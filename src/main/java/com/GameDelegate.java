package com;

import com.garbelix.sdk.GPCGameDelegate;

/**
 * The game's delegate handed to GPCConfigurationProvider; the SDK calls none of its members.
 */
public class GameDelegate implements GPCGameDelegate {
}
