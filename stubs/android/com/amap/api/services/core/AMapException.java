// Stand-in for the AMap search SDK (com.amap.api.services; a network service of AMap that needs a key): its error.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** The SDK's code for an error it has no other code for. */
    public static final int CODE_AMAP_CLIENT_UNKNOWN_ERROR = 1900;

    private final int errorCode;

    public AMapException(String message) {
        super(message);
        errorCode = CODE_AMAP_CLIENT_UNKNOWN_ERROR;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
