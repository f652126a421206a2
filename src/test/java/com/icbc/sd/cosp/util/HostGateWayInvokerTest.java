/*
 * Checks HostGateWayInvoker without Dubbo. Each test builds a fresh invoker and hands it a gateway
 * or channel-agent service that records the request, fails or answers as the case needs. The
 * invoke tests cover the argument checks, gateway failures and the exact request map sent. The
 * channel tests cover each way the agent's XML reply can be refused, and the mapping of its 26
 * elements onto Channel properties.
 */
package com.icbc.sd.cosp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.dom4j.DocumentException;
import org.junit.Test;

import com.icbc.sd.cosp.api.bean.Channel;
import com.icbc.sd.cosp.dubboservices.apiservices.exceptions.PreHostException;
import com.icbc.sd.cosp.dubboservices.apiservices.exceptions.UnknowHostException;
import com.icbc.sd.cosp.dubboservices.dsrservices.CospAgentService;

/**
 * The rules and error paths of HostGateWayInvoker, with the remote services handed in through its
 * setters.
 */
public class HostGateWayInvokerTest {

	/**
	 * Six valid arguments in invokeGateWayService order. Tests clone the array and spoil one
	 * position at a time.
	 */
	private static final String[] ARGS = { "T001", "<req/>", "P01", "APP1", "TRX1", "SN1" };

	/**
	 * Element names of a channel reply. reply() writes each one with the value v-NAME, which
	 * channelIsFilledFromTheElements then expects on the matching getter.
	 */
	private static final String[] ELEMENTS = { "CHANTYPE", "OAPP", "CHANSERNO", "CHANLNO", "MAC", "IP",
			"OSERIALN", "PREFLAG", "AUTHZONE", "AUTHBRNO", "AUTHFLAG", "TELLPASS", "PRODID", "COBPRODID",
			"FLAG1", "FLAG2", "FLAG3", "FIELD1", "FIELD2", "FIELD3", "FIELD4", "FIELD5", "FIELD6", "FIELD7",
			"FIELD8", "FIELD9" };

	private static Map invoke(HostGateWayInvoker invoker, String[] a) throws Exception {
		return invoker.invokeGateWayService(a[0], a[1], a[2], a[3], a[4], a[5]);
	}

	/**
	 * Returns whatever the invoke call throws, and fails the test if the call returns normally, so
	 * callers can check the exact class, cause and message.
	 */
	private static Exception invokeFailure(HostGateWayInvoker invoker, String[] a) {
		try {
			invoke(invoker, a);
		} catch (Exception e) {
			return e;
		}
		throw new AssertionError("no exception for " + Arrays.toString(a));
	}

	@Test
	public void invokeRejectsEachEmptyArgumentBeforeSending() {
		HostGateWayInvoker invoker = new HostGateWayInvoker();
		// A gateway that fails the test if it is ever called proves that the argument checks run
		// before anything is sent.
		invoker.setGatewayService(param -> {
			throw new AssertionError("sent " + param);
		});
		// Covers twelve cases: each of the six positions set to null and to empty. The class is
		// compared with equals, so each case must raise exactly PreHostException and not a
		// subclass.
		for (int i = 0; i < ARGS.length; i++) {
			for (String bad : new String[] { null, "" }) {
				String[] a = ARGS.clone();
				a[i] = bad;
				assertEquals(PreHostException.class, invokeFailure(invoker, a).getClass());
			}
		}
		String[] a = ARGS.clone();
		// The literal text "null" as project id is refused too, with the project-code-empty
		// message.
		a[2] = "null";
		Exception e = invokeFailure(invoker, a);
		assertEquals(PreHostException.class, e.getClass());
		assertTrue(e.getMessage().contains("项目代码为空"));
	}

	@Test
	public void invokeFailuresOfTheGateway() {
		HostGateWayInvoker invoker = new HostGateWayInvoker();
		// With no gateway service set, the failure is PreHostException, not UnknowHostException.
		assertEquals(PreHostException.class, invokeFailure(invoker, ARGS).getClass());

		final RuntimeException down = new RuntimeException("down");
		invoker.setGatewayService(param -> {
			throw down;
		});
		// An exception inside the gateway call is wrapped as UnknowHostException, and the original
		// object is kept as its cause.
		Exception e = invokeFailure(invoker, ARGS);
		assertEquals(UnknowHostException.class, e.getClass());
		assertSame(down, e.getCause());

		// A null reply is also UnknowHostException, told apart from a thrown failure by its
		// message.
		invoker.setGatewayService(param -> null);
		e = invokeFailure(invoker, ARGS);
		assertEquals(UnknowHostException.class, e.getClass());
		assertTrue(e.getMessage().contains("返回空"));
	}

	@Test
	public void invokeSendsTheRequestMapAndReturnsTheReply() throws Exception {
		final Map<String, Object> sent = new HashMap<String, Object>();
		final Map reply = new HashMap();
		HostGateWayInvoker invoker = new HostGateWayInvoker();
		// The lambda copies the request so its keys can be compared after the call. The reply must
		// come back as the very same map object.
		invoker.setGatewayService(param -> {
			sent.putAll(param);
			return reply;
		});
		assertSame(reply, invoke(invoker, ARGS));
		Map<String, Object> expected = new HashMap<String, Object>();
		expected.put("trxcode", "T001");
		expected.put("sendXml", "<req/>");
		expected.put("projectid", "P01");
		expected.put("cospappcode", "APP1");
		expected.put("cosptrxcode", "TRX1");
		expected.put("cospserno", "SN1");
		// The request map holds exactly six entries, one per argument, under these key names;
		// sendXml carries the second argument.
		assertEquals(expected, sent);
	}

	/**
	 * The agent's genChannelElement asserts that the request carries cosp=<req></req>. It then
	 * throws the given failure, or else returns the given reply. cospCall fails the test, so the
	 * channel call must not use it.
	 */
	private static CospAgentService agent(final RuntimeException failure, final String reply) {
		return new CospAgentService() {
			public String cospCall(Map<String, Object> param) {
				throw new AssertionError("cospCall");
			}

			public String genChannelElement(Map<String, Object> param) {
				assertEquals("<req></req>", param.get("cosp"));
				if (failure != null) {
					throw failure;
				}
				return reply;
			}
		};
	}

	/**
	 * Builds a well-formed agent reply around the given head values. For example, reply("E12", "no
	 * channel") gives ret_code E12 and ret_msg no channel, followed by all 26 elements.
	 */
	private static String reply(String retCode, String retMsg) {
		StringBuilder xml = new StringBuilder("<OUT><COSPHEAD><ret_code>" + retCode + "</ret_code><ret_msg>"
				+ retMsg + "</ret_msg></COSPHEAD><COSPBODY><Channel>");
		for (String name : ELEMENTS) {
			xml.append("<" + name + ">v-" + name + "</" + name + ">");
		}
		return xml.append("</Channel></COSPBODY></OUT>").toString();
	}

	/**
	 * Only PreHostException is caught, so any other exception from the channel call escapes and
	 * fails the test.
	 */
	private static PreHostException channelFailure(HostGateWayInvoker invoker) {
		try {
			invoker.genChannelFromDubboService();
		} catch (PreHostException e) {
			return e;
		}
		throw new AssertionError("no PreHostException");
	}

	@Test
	public void channelFailuresRaisePreHostException() {
		HostGateWayInvoker invoker = new HostGateWayInvoker();
		// With no agent set, the failure is reported by its message alone. The checks that follow
		// go in order: the agent's exception kept as cause, a null or empty reply, unparseable
		// XML, an empty ret_code, and a refused ret_code.
		assertTrue(channelFailure(invoker).getMessage().contains("cospAgentService is null"));

		RuntimeException down = new RuntimeException("down");
		invoker.setCospAgentService(agent(down, null));
		assertSame(down, channelFailure(invoker).getCause());

		for (String empty : new String[] { null, "" }) {
			invoker.setCospAgentService(agent(null, empty));
			assertTrue(channelFailure(invoker).getMessage().contains("获取渠道要素返回空"));
		}

		// A truncated document cannot be parsed, and dom4j's DocumentException is kept as the
		// cause.
		invoker.setCospAgentService(agent(null, "<OUT><COSPHEAD>"));
		assertTrue(channelFailure(invoker).getCause() instanceof DocumentException);

		invoker.setCospAgentService(agent(null, reply("", "ok")));
		assertTrue(channelFailure(invoker).getMessage().contains("ret_code为空"));

		// A ret_code such as E12, unlike the 0 of the next test, is refused, and both the code and
		// the reply's ret_msg appear in the exception text.
		invoker.setCospAgentService(agent(null, reply("E12", "no channel")));
		String msg = channelFailure(invoker).getMessage();
		assertTrue(msg, msg.contains("错误码:E12") && msg.contains("错误信息：no channel"));
	}

	@Test
	public void channelIsFilledFromTheElements() throws Exception {
		HostGateWayInvoker invoker = new HostGateWayInvoker();
		invoker.setCospAgentService(agent(null, reply("0", "ok")));
		Channel c = invoker.genChannelFromDubboService();
		assertEquals("v-CHANTYPE", c.getChannel__chan_type());
		assertEquals("v-OAPP", c.getChannel__oapp());
		assertEquals("v-CHANSERNO", c.getChannel__chan_serialno());
		assertEquals("v-CHANLNO", c.getChannel__chan_no());
		assertEquals("v-MAC", c.getChannel__mac());
		assertEquals("v-IP", c.getChannel__ip());
		assertEquals("v-OSERIALN", c.getChannel__oserialn());
		assertEquals("v-PREFLAG", c.getChannel__preflag());
		assertEquals("v-AUTHZONE", c.getChannel__auth_zone());
		assertEquals("v-AUTHBRNO", c.getChannel__auth_brno());
		assertEquals("v-AUTHFLAG", c.getChannel__auth_flag());
		assertEquals("v-TELLPASS", c.getChannel__tell_pass());
		assertEquals("v-PRODID", c.getChannel__prodid());
		assertEquals("v-COBPRODID", c.getChannel__cobprodid());
		assertEquals("v-FLAG1", c.getChannel__flag1());
		assertEquals("v-FLAG2", c.getChannel__flag2());
		assertEquals("v-FLAG3", c.getChannel__flag3());
		assertEquals("v-FIELD1", c.getChannel__field1());
		assertEquals("v-FIELD2", c.getChannel__field2());
		assertEquals("v-FIELD3", c.getChannel__field3());
		assertEquals("v-FIELD4", c.getChannel__field4());
		assertEquals("v-FIELD5", c.getChannel__field5());
		assertEquals("v-FIELD6", c.getChannel__field6());
		assertEquals("v-FIELD7", c.getChannel__field7());
		assertEquals("v-FIELD8", c.getChannel__field8());
		assertEquals("v-FIELD9", c.getChannel__field9());
		// The reply has no elements for these two properties, so they stay null.
		assertNull(c.getChannel__sev_level());
		assertNull(c.getChannel__mserialn());
	}
}
