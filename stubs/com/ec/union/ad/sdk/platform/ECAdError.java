/* Stand-in for the EC ad library's ad error (com.ec.union.ad.sdk.platform.ECAdError), which no registry serves. */
package com.ec.union.ad.sdk.platform;

public class ECAdError {
    private final int code;
    private final String message;

    public ECAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ECAdError{code=" + code + ", message=" + message + "}";
    }
}
