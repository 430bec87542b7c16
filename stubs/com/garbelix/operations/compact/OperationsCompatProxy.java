// Stand-in for the maker's SDK: what the game tells the operations services about the account and the game.
package com.garbelix.operations.compact;

public interface OperationsCompatProxy {
    String getUserId();

    String getGameId();

    String getSecretKey();

    void getSSOTokenForWeb(GetWebSSOTokenListener listener);

    interface GetWebSSOTokenListener {
        void onComplete(String error, String token);
    }
}
