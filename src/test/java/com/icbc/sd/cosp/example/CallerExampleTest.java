package com.icbc.sd.cosp.example;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import com.icbc.sd.cosp.api.bean.Channel;
import com.icbc.sd.cosp.stubs.StubServers;
import com.icbc.sd.cosp.util.HostGateWayInvoker;

/**
 * Both jobs as a calling application runs them: the example's Spring configuration fills the
 * invoker's @Reference fields, and Dubbo carries the calls to the stand-in servers on a free
 * loopback port of this JVM.
 */
public class CallerExampleTest {

	private static AnnotationConfigApplicationContext context;
	private static HostGateWayInvoker invoker;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 asks the system for any free port. The socket is closed at once so that Dubbo can
		// bind the same number.
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		StubServers.export(port);
		System.setProperty("dubbo.reference.url", "dubbo://127.0.0.1:" + port);
		context = new AnnotationConfigApplicationContext(CallerExample.class);
		invoker = context.getBean(HostGateWayInvoker.class);
	}

	@AfterClass
	public static void stop() {
		context.close();
		// The property is cleared so the direct URL does not carry over into other test classes
		// run in the same JVM.
		System.clearProperty("dubbo.reference.url");
	}

	@Test
	public void invokeGateWayServiceReturnsTheGatewayReply() throws Exception {
		Map reply = invoker.invokeGateWayService("T001", "<req>1</req>", "P01", "APP1", "TRX1", "SN7");
		assertEquals("0", reply.get(HostGateWayInvoker.RET_CODE));
		assertEquals("<req>1</req>", reply.get(HostGateWayInvoker.RESULTXML));
		assertEquals("trxcode=T001;cospserno=SN7;projectid=P01", reply.get(HostGateWayInvoker.RESPDATA));
	}

	@Test
	public void genChannelFromDubboServiceCarriesTheAgentElements() throws Exception {
		Channel channel = invoker.genChannelFromDubboService();
		assertEquals("101", channel.getChannel__chan_type());
		assertEquals("0001", channel.getChannel__chan_no());
		assertEquals("P0001", channel.getChannel__prodid());
	}
}
