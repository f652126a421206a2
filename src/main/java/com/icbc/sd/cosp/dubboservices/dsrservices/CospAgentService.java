/*
 * Two String-returning calls over a parameter map; HostGateWayInvoker parses the reply of
 * genChannelElement as XML.
 */
package com.icbc.sd.cosp.dubboservices.dsrservices;

import java.util.Map;

public interface CospAgentService {
	public String cospCall(Map<String,Object> param);
	public String genChannelElement(Map<String, Object> param);
}
