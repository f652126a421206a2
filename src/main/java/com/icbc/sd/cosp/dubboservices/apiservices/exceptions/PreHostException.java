/*
 * HostGateWayInvoker throws this for empty inputs, missing services and bad channel replies; the
 * cause is optional.
 */
package com.icbc.sd.cosp.dubboservices.apiservices.exceptions;

/**
 * 说明：   上送直属主机前序预处理异常
 */
public class PreHostException extends Exception {
	public PreHostException(String msg,Exception cause ) {
		super (msg,cause );
	}
	public PreHostException(String msg) {
		super (msg);
	}
}
