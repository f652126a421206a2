/*
 * Standalone checked exception, unrelated to the pre-host or after-host types; it requires both a
 * message and a cause.
 */
package com.icbc.sd.cosp.dubboservices.apiservices.exceptions;

public class ServiceWrapperException extends Exception {
	public ServiceWrapperException(String msg,Exception cause ) {
		super (msg,cause );
	}
}
