// Stand-in for the maker's SDK: the error that its callbacks carry; an empty code means none.
package com.garbelix.sdk.error;

public class GPCException extends Exception {
    private final String code;

    private GPCException(String code, String message) {
        super(message);
        this.code = code;
    }

    public static GPCException noneException() {
        return new GPCException("", "");
    }

    public static GPCException exception(String code, String message) {
        return new GPCException(code, message);
    }

    public boolean isOccurred() {
        return !code.isEmpty();
    }

    public boolean isNone() {
        return code.isEmpty();
    }

    public String getCode() {
        return code;
    }

    public String getBaseErrorCode() {
        return code;
    }

    @Override
    public String toString() {
        return "GPCException{code=" + code + ", message=" + getMessage() + "}";
    }
}
