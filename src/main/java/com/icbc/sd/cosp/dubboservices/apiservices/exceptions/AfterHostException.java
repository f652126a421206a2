/*
 * Checked exception with message-only and message-plus-cause constructors;
 * ServiceOutWrapperException extends it.
 */
package com.icbc.sd.cosp.dubboservices.apiservices.exceptions;

/**
 * 上送直属主机后序处理异常
 */
public class AfterHostException extends Exception {
	public AfterHostException(String msg, Exception cause) {
		super(msg, cause);
	}

	public AfterHostException(String msg) {
		super(msg);
	}
}
