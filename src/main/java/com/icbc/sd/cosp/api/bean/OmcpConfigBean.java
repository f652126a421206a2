/*
 * Holds four settings exactly as given: a base URI, a socket timeout, a connection timeout and a
 * default charset name.
 */
package com.icbc.sd.cosp.api.bean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OmcpConfigBean {

	private static final Logger logger = LoggerFactory
			.getLogger(OmcpConfigBean.class);

	private String sysBaseUri;
	/**
	 * Both timeouts are ints that stay 0 until set; nothing here checks their unit or range.
	 */
	private int sysSocketTimeout;
	private int sysConnTimeout;
	private String sysDefaultCharset;

	public String getSysBaseUri() {
		return sysBaseUri;
	}

	public void setSysBaseUri(String sysBaseUri) {
		this.sysBaseUri = sysBaseUri;
	}

	public int getSysSocketTimeout() {
		return sysSocketTimeout;
	}

	public void setSysSocketTimeout(int sysSocketTimeout) {
		this.sysSocketTimeout = sysSocketTimeout;
	}

	public int getSysConnTimeout() {
		return sysConnTimeout;
	}

	public void setSysConnTimeout(int sysConnTimeout) {
		this.sysConnTimeout = sysConnTimeout;
	}

	public String getSysDefaultCharset() {
		return sysDefaultCharset;
	}

	public void setSysDefaultCharset(String sysDefaultCharset) {
		this.sysDefaultCharset = sysDefaultCharset;
	}

}
