package com.ralratia.constants;

/**
 * Server error codes the screens act on.
 */
public class ErrorCode {
    /**
     * A third-party account that no phone is bound to yet.
     */
    public static final Integer NO_BIND_MOBILE = 1009;
}
