package com.ralratia.takephoto.model;

/**
 * Kinds of photo failure, each with the message TException carries.
 */
public enum TExceptionType {
    ;
    private final String stringValue;

    TExceptionType(String stringValue) {
        this.stringValue = stringValue;
    }

    public String getStringValue() {
        return stringValue;
    }
}
