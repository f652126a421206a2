/*
 * Checked exception that HostGateWayInvoker throws when the gateway call fails or returns null.
 */
package com.icbc.sd.cosp.dubboservices.apiservices.exceptions;

/**
 * 说明：   上送直属主机的非可预测错误
 */
public class UnknowHostException extends  Exception{

	public UnknowHostException(String msg,Exception cause ) {
		super (msg,cause );
	}
}
