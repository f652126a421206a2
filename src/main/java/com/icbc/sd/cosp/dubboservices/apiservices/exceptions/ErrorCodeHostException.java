/*
 * Checked exception that carries an error code string beside its message; the message-only
 * constructor leaves getErrorCode returning null.
 */
package com.icbc.sd.cosp.dubboservices.apiservices.exceptions;

public class ErrorCodeHostException extends Exception {
	private String errorCode;
	public ErrorCodeHostException(String msg,String errorCode, Throwable cause) {
		super(msg, cause);
		this.errorCode=errorCode;
	}
	public ErrorCodeHostException(String msg) {
		super(msg);
	}
	public String getErrorCode() {
		return errorCode;
	}
	
}
