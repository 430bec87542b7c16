// Stand-in for the maker's SDK: the error that the operations callbacks carry.
package com.garbelix.operations.migrate.error;

public class GPCException extends Exception {
    private GPCException() {
    }

    public static GPCException noneException() {
        return new GPCException();
    }
}
