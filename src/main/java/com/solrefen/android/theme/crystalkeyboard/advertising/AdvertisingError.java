package com.solrefen.android.theme.crystalkeyboard.advertising;

/**
 * An ad network's error, as its code and message.
 */
public class AdvertisingError {
    private final int code;
    private final String message;

    public AdvertisingError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
