/*
 * Subtype of AfterHostException with only a message-plus-cause constructor, so callers must pass a
 * cause, which may be null.
 */
package com.icbc.sd.cosp.dubboservices.apiservices.exceptions;

/**
 * 说明：   上送直属主机后序处理异常
 */
public class ServiceOutWrapperException extends AfterHostException {

    public ServiceOutWrapperException(String msg, Exception cause) {
        super(msg, cause);
    }

}
