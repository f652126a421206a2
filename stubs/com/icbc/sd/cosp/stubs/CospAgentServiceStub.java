/*
 * Builds the reply to genChannelElement as OUT/COSPHEAD/COSPBODY/Channel XML from classpath
 * settings, with missing keys left empty and CHANSERNO counted from 1 per instance; cospCall
 * always throws.
 */
package com.icbc.sd.cosp.stubs;

import com.alibaba.dubbo.rpc.RpcContext;
import com.icbc.sd.cosp.dubboservices.dsrservices.CospAgentService;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicLong;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Stand-in for the channel agent server. It answers the channel elements from the settings file
 * channel-agent.properties (in stubs/), except CHANSERNO, which counts up with each call, and IP,
 * the calling consumer's address.
 */
public class CospAgentServiceStub implements CospAgentService {

	private static final String[] ELEMENTS = { "CHANTYPE", "OAPP", "CHANSERNO", "CHANLNO", "MAC", "IP",
			"OSERIALN", "PREFLAG", "AUTHZONE", "AUTHBRNO", "AUTHFLAG", "TELLPASS", "PRODID", "COBPRODID",
			"FLAG1", "FLAG2", "FLAG3", "FIELD1", "FIELD2", "FIELD3", "FIELD4", "FIELD5", "FIELD6", "FIELD7",
			"FIELD8", "FIELD9" };

	private final Properties settings = new Properties();
	private final AtomicLong serialNo = new AtomicLong();

	public CospAgentServiceStub() throws IOException {
		InputStream in = CospAgentServiceStub.class.getResourceAsStream("/channel-agent.properties");
		try {
			settings.load(new InputStreamReader(in, "UTF-8"));
		} finally {
			in.close();
		}
	}

	public String cospCall(Map<String, Object> param) {
		throw new UnsupportedOperationException("cospCall is not served by the stand-in channel agent");
	}

	public String genChannelElement(Map<String, Object> param) {
		Document document = DocumentHelper.createDocument();
		Element out = document.addElement("OUT");
		Element head = out.addElement("COSPHEAD");
		head.addElement("ret_code").addText(settings.getProperty("ret_code", ""));
		head.addElement("ret_msg").addText(settings.getProperty("ret_msg", ""));
		Element channel = out.addElement("COSPBODY").addElement("Channel");
		for (String name : ELEMENTS) {
			String value;
			if (name.equals("CHANSERNO")) {
				value = String.valueOf(serialNo.incrementAndGet());
			} else if (name.equals("IP")) {
				value = RpcContext.getContext().getRemoteHost();
			} else {
				value = settings.getProperty(name, "");
			}
			channel.addElement(name).addText(value);
		}
		return document.asXML();
	}
}
