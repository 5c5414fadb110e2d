package com.lc.ibps.base.core.exception;

/**
 * Stand-in for the base library's exception, which is not published: an unchecked exception
 * built from a message.
 */
public class BaseException extends RuntimeException {

    public BaseException(String message) {
        super(message);
    }

}
