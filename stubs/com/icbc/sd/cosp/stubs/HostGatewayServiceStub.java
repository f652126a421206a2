package com.icbc.sd.cosp.stubs;

import com.icbc.sd.cosp.dubboservices.apiservices.IHostGatewayService;
import com.icbc.sd.cosp.util.HostGateWayInvoker;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host gateway server, which forwards transactions to the bank's core host. The
 * core host is not rebuilt: the reply is made from the request under HostGateWayInvoker's key
 * names.
 */
public class HostGatewayServiceStub implements IHostGatewayService {

	public Map invoke(Map param) {
		Map<String, String> result = new HashMap<String, String>();
		result.put(HostGateWayInvoker.RET_CODE, "0");
		result.put(HostGateWayInvoker.RET_MSG, "stand-in gateway took " + param.get("cosptrxcode") + " from " + param.get("cospappcode"));
		result.put(HostGateWayInvoker.HOST_RETCODE, "0");
		result.put(HostGateWayInvoker.HOST_RETMSG, "no core host behind the stand-in gateway");
		result.put(HostGateWayInvoker.RESULTXML, String.valueOf(param.get("sendXml")));
		result.put(HostGateWayInvoker.RESPDATA, "trxcode=" + param.get("trxcode") + ";cospserno=" + param.get("cospserno") + ";projectid=" + param.get("projectid"));
		return result;
	}
}
