package com.icbc.sd.cosp.stubs;

import com.alibaba.dubbo.config.ApplicationConfig;
import com.alibaba.dubbo.config.ProtocolConfig;
import com.alibaba.dubbo.config.RegistryConfig;
import com.alibaba.dubbo.config.ServiceConfig;
import com.icbc.sd.cosp.dubboservices.apiservices.IHostGatewayService;
import com.icbc.sd.cosp.dubboservices.dsrservices.CospAgentService;

import java.io.IOException;

/**
 * Stand-in for the host gateway and channel agent servers: exports HostGatewayServiceStub and
 * CospAgentServiceStub over Dubbo on 127.0.0.1, with no registry, on the port of the setting
 * dubbo.protocol.port (default 20880), and runs until stopped.
 */
public class StubServers {

	public static void main(String[] args) throws Exception {
		int port = Integer.getInteger("dubbo.protocol.port", 20880);
		export(port);
		System.out.println("Stand-in host gateway and channel agent ready on dubbo://127.0.0.1:" + port);
		Thread.currentThread().join();
	}

	public static void export(int port) throws IOException {
		ApplicationConfig application = new ApplicationConfig("cosp-stub-servers");
		ProtocolConfig protocol = new ProtocolConfig("dubbo", port);
		protocol.setHost("127.0.0.1");
		export(application, protocol, IHostGatewayService.class, new HostGatewayServiceStub());
		export(application, protocol, CospAgentService.class, new CospAgentServiceStub());
	}

	private static <T> void export(ApplicationConfig application, ProtocolConfig protocol, Class<T> type, T ref) {
		ServiceConfig<T> service = new ServiceConfig<T>();
		service.setApplication(application);
		// RegistryConfig.NO_AVAILABLE disables registry lookup, so consumers must reach these
		// services by a direct URL, as dubbo.reference.url gives.
		service.setRegistry(new RegistryConfig(RegistryConfig.NO_AVAILABLE));
		service.setProtocol(protocol);
		service.setInterface(type);
		service.setRef(ref);
		service.export();
	}
}
