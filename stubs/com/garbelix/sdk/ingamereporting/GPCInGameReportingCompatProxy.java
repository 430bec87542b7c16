// Stand-in for the maker's SDK: what in-game reporting asks the game for.
package com.garbelix.sdk.ingamereporting;

public interface GPCInGameReportingCompatProxy {
    String getGameId();

    String getUserId();
}
