/*
 * Pairs a WebApiContext with a host ID string through plain accessors; both fields are
 * package-private and start null.
 */
package com.icbc.sd.cosp.api.bean;

import com.icbc.apip.context.WebApiContext;

public class HostGateWayConfigBean {
	WebApiContext context;
	String dsrHostID;


	public WebApiContext getContext() {
		return context;
	}

	public void setContext(WebApiContext context) {
		this.context = context;
	}

	public String getDsrHostID() {
		return dsrHostID;
	}

	public void setDsrHostID(String dsrHostID) {
		this.dsrHostID = dsrHostID;
	}

	


}
