/*
 * Subtype of PreHostException, so any catch for PreHostException also catches it; both
 * constructors pass straight to the parent.
 */
package com.icbc.sd.cosp.dubboservices.apiservices.exceptions;

/**
 *  说明：   上送直属主机前序预处理异常 这里是包装流程的服务异常
 * */
public class ServiceInWrapperException extends PreHostException {
	public ServiceInWrapperException(String msg) {
		super(msg);
	}
	public ServiceInWrapperException(String msg,Exception cause ) {
		super(msg,cause);
	}

}
