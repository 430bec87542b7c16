// Stand-in for the maker's SDK: told when OperationsSDK.init has finished.
package com.garbelix.operations;

import com.garbelix.operations.migrate.error.GPCException;

public interface OPSOnPreparedListener {
    void onPrepared(GPCException exception);
}
