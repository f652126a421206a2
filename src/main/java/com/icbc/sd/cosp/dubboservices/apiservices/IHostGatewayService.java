/*
 * One raw-Map-in, raw-Map-out call; HostGateWayInvoker builds the request map.
 */
package com.icbc.sd.cosp.dubboservices.apiservices;

import java.util.Map;

public interface IHostGatewayService {

	public Map invoke(Map param);
}
