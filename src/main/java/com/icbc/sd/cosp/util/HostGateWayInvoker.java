/*
 * Wraps two remote services that Dubbo injects through @Reference: one forwards a request map to
 * the host gateway, and the other returns channel elements as XML. invokeGateWayService checks its
 * six string arguments, copies them into a map under fixed keys, calls the gateway and returns the
 * reply map unchanged. genChannelFromDubboService sends a fixed empty request, parses the XML
 * reply with dom4j, checks ret_code and, when it is "0", copies each channel element into a new
 * Channel. Its checked failures are PreHostException, except that a failed or null gateway reply
 * becomes UnknowHostException. The two service references are the only state, and the setters can
 * replace them.
 */
package com.icbc.sd.cosp.util;

import com.alibaba.dubbo.config.annotation.Reference;
import com.icbc.sd.cosp.api.bean.Channel;
import com.icbc.sd.cosp.dubboservices.apiservices.IHostGatewayService;
import com.icbc.sd.cosp.dubboservices.apiservices.exceptions.PreHostException;
import com.icbc.sd.cosp.dubboservices.apiservices.exceptions.UnknowHostException;
import com.icbc.sd.cosp.dubboservices.dsrservices.CospAgentService;

import java.util.HashMap;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.springframework.stereotype.Component;

@Component
public class HostGateWayInvoker {
    /**
     * check=false lets Dubbo start without an available provider; invokeGateWayService still
     * checks this field for null before using it.
     */
    @Reference(check=false)
    private IHostGatewayService gatewayService;
	@Reference(check=false)
	private CospAgentService cospAgentService;  

	public static final String RET_CODE = "ret_code";
	public static final String RET_MSG = "ret_msg";
	public static final String HOST_RETCODE = "host_retcode";
	public static final String HOST_RETMSG = "host_retmsg";
	public static final String RESULTXML = "resultXml";
	public static final String RESPDATA = "respData";
	
	
	/**
	 * These setters let code supply the services directly when no container performs the
	 * injection.
	 */
	public IHostGatewayService getGatewayService() {
		return gatewayService;
	}

	public void setGatewayService(IHostGatewayService gatewayService) {
		this.gatewayService = gatewayService;
	}

	public CospAgentService getCospAgentService() {
		return cospAgentService;
	}

	public void setCospAgentService(CospAgentService cospAgentService) {
		this.cospAgentService = cospAgentService;
	}
	
	
	
	/**
	 * Precondition: all six strings are non-null and non-empty. Otherwise a PreHostException names
	 * the first failing one, checked in the order trxcode, sendXml, projectid, appcode, invoker
	 * trxcode, serno.
	 */
	public  Map invokeGateWayService(String hstgw_trxcode,String sendXml,
			String invoker_projectid, String invoker_appcode, String invoker_trxcode,String invoker_serno) 
			throws PreHostException, UnknowHostException{
		
		if(hstgw_trxcode==null||"".equals(hstgw_trxcode)){
			throw new PreHostException("HostGateWayInoker，invokeGateWayService方法：trxcode为空！");
		}
		
		if(sendXml==null||"".equals(sendXml)){
			throw new PreHostException("HostGateWayInoker，invokeGateWayService方法：传入参数sendXml为空！");
		}
		
		if(invoker_projectid==null||"".equals(invoker_projectid)){
			throw new PreHostException("HostGateWayInoker，invokeGateWayService方法：projectid为空！");
		}
		
		if(invoker_appcode==null||"".equals(invoker_appcode)){
			throw new PreHostException("HostGateWayInoker，invokeGateWayService方法：cospappcode为空！");
		}
		
		if(invoker_trxcode==null||"".equals(invoker_trxcode)){
			throw new PreHostException("HostGateWayInoker，invokeGateWayService方法：cosptrxcode为空！");
		}
		
		if(invoker_serno==null||"".equals(invoker_serno)){
			throw new PreHostException("HostGateWayInoker，invokeGateWayService方法：cospserno为空！");
		}
		// Fixed keys the gateway receives: hstgw_trxcode goes under trxcode, while invoker_trxcode
		// goes under cosptrxcode. Swapping the two arguments would therefore send each code under
		// the other key.
		Map map = new HashMap<String, String>();
		map.put("sendXml", sendXml);
		map.put("trxcode", hstgw_trxcode);
		map.put("cospserno", invoker_serno);                            
		map.put("cospappcode", invoker_appcode);     
		map.put("cosptrxcode", invoker_trxcode);  
		// projectid gets a second check that also rejects the literal text "null". That value
		// passes the earlier empty check and fails here with the project-code message.
		if(invoker_projectid!=null && !invoker_projectid.equals("") && !invoker_projectid.equals("null")){
			map.put("projectid", invoker_projectid);
		}else{
			throw new PreHostException("HostGateWayInoker，invokeGateWayService方法：项目代码为空！");
		}
    	// The service is checked only after the map is built, so argument errors are reported
    	// first even when the service is missing.
    	if(gatewayService==null){
    		throw new PreHostException("HostGateWayInoker，invokeGateWayService方法：gatewayService is null异常！");
    	}
    	
    	// Prints the whole request map, including sendXml, to standard output before the call.
    	System.out.println("上送前map："+map);
    	System.out.println();
    	Map invokeresult ;
    	
    	// Any exception from the remote call, checked or runtime, is printed and rethrown as
    	// UnknowHostException with the original as cause.
    	try {
    		invokeresult =gatewayService.invoke(map);
    	} catch (Exception e) {
    		e.printStackTrace();
			throw new UnknowHostException("HostGateWayInoker，invokeGateWayService方法：上送主机异常！",e);
		}
    	//判断是否上送主机返回信息为空
    	if(invokeresult==null){
			// Thrown with a null cause, so getCause gives nothing for this case.
			throw new UnknowHostException("HostGateWayInoker，invokeGateWayService方法：上送主机返回空！",null);
		}
    	
    	System.out.println("返回map："+invokeresult);
    	System.out.println();
    	
    	// Returned as received. No key in the reply is inspected here, so callers must check any
    	// host status it carries themselves.
    	return invokeresult;
    	
    }
	
    
    /**
     * Requires cospAgentService. Each call makes a fresh remote request and returns a new Channel;
     * nothing is cached between calls.
     */
    public  Channel genChannelFromDubboService()throws PreHostException {
		if(cospAgentService==null){
			throw new PreHostException("HostGateWayInoker：cospAgentService is null异常！");
    	}
		String channelxml ;
		String ret_msg;
		String ret_code;
		
		Map<String,Object> param=new HashMap<String,Object>();
		// The request is fixed: key cosp maps to an empty req element, and no caller input reaches
		// the service.
		param.put("cosp","<req></req>");
		Document document  ;
		// Any exception from this remote call becomes PreHostException, not UnknowHostException as
		// in invokeGateWayService.
		try {
			channelxml = cospAgentService.genChannelElement(param);
		} catch (Exception e) {
			e.printStackTrace();
			throw new PreHostException("AbstractGateWayBean，genChannelFromDubboService方法："
					+ "获取渠道要素异常！",e);

		}
		// A null or empty reply is rejected before parsing.
		if(channelxml==null||channelxml.equals("")){
			throw new PreHostException("AbstractGateWayBean，genChannelFromDubboService方法："
					+ "获取渠道要素返回空！");
		}

		// The raw reply is printed before parsing, so it appears even when parsing then fails.
		System.out.println(channelxml);
		try {
			// A parse error becomes PreHostException with the DocumentException as its cause.
			document = DocumentHelper.parseText(channelxml);
		} catch (DocumentException e) {
			throw new PreHostException("AbstractGateWayBean，genChannelFromDubboService方法："
					+ "XML转换异常！",e);	
		}
		
		// Absolute XPath: the reply root must be OUT, with ret_code and ret_msg under COSPHEAD.
		// getText already returns a String, so String.valueOf only passes it through.
		ret_code =String.valueOf(document.selectSingleNode("/OUT/COSPHEAD/ret_code").getText());
		ret_msg = String.valueOf(document.selectSingleNode("/OUT/COSPHEAD/ret_msg").getText());
		
		// Catches an empty element: for example, <ret_code/> gives getText() "" and fails here.
		if(ret_code==null||ret_code.equals("")){
			throw new PreHostException("AbstractGateWayBean，genChannelFromDubboService方法："
					+ "ret_code为空！");
		}
		System.out.println(ret_code);
		// Only the exact text "0" counts as success. A code such as "00" or " 0" takes the failure
		// branch, and that code and ret_msg go into the exception message.
		if(ret_code.equals("0")){
			Channel cha = new Channel();
			// Each element's text is copied as it is, without trimming. Neither sev_level nor
			// mserialn is filled here. A missing element raises PreHostException.
			try {
			cha.setChannel__chan_type(String.valueOf(document.selectSingleNode("/OUT/COSPBODY/Channel/CHANTYPE").getText()));
			
			cha.setChannel__oapp(String.valueOf(document.selectSingleNode("/OUT/COSPBODY/Channel/OAPP").getText()));
	
			cha.setChannel__chan_serialno(String.valueOf(document.selectSingleNode("/OUT/COSPBODY/Channel/CHANSERNO").getText()));
			
			cha.setChannel__chan_no(String.valueOf(document.selectSingleNode("/OUT/COSPBODY/Channel/CHANLNO").getText()));
			
			cha.setChannel__mac(String.valueOf(document.selectSingleNode("/OUT/COSPBODY/Channel/MAC").getText()));
			
			cha.setChannel__ip(String.valueOf(document.selectSingleNode("/OUT/COSPBODY/Channel/IP").getText()));
			
			cha.setChannel__oserialn(String.valueOf(document.selectSingleNode("/OUT/COSPBODY/Channel/OSERIALN").getText()));
			
			cha.setChannel__preflag(String.valueOf(document.selectSingleNode("/OUT/COSPBODY/Channel/PREFLAG").getText()));
			
			cha.setChannel__auth_zone(String.valueOf(document.selectSingleNode("/OUT/COSPBODY/Channel/AUTHZONE").getText()));
			
			cha.setChannel__auth_brno(String.valueOf(document.selectSingleNode("/OUT/COSPBODY/Channel/AUTHBRNO").getText()));
			
			cha.setChannel__auth_flag(String.valueOf(document.selectSingleNode("/OUT/COSPBODY/Channel/AUTHFLAG").getText()));
			
			cha.setChannel__tell_pass(String.valueOf(document.selectSingleNode("/OUT/COSPBODY/Channel/TELLPASS").getText()));
			
			cha.setChannel__prodid(String.valueOf(document.selectSingleNode("/OUT/COSPBODY/Channel/PRODID").getText()));
			
			cha.setChannel__cobprodid(String.valueOf(document.selectSingleNode("/OUT/COSPBODY/Channel/COBPRODID").getText()));
			
			cha.setChannel__flag1(String.valueOf(document.selectSingleNode("/OUT/COSPBODY/Channel/FLAG1").getText()));
			
			cha.setChannel__flag2(String.valueOf(document.selectSingleNode("/OUT/COSPBODY/Channel/FLAG2").getText()));
			
			cha.setChannel__flag3(String.valueOf(document.selectSingleNode("/OUT/COSPBODY/Channel/FLAG3").getText()));
			
			cha.setChannel__field1(String.valueOf(document.selectSingleNode("/OUT/COSPBODY/Channel/FIELD1").getText()));
			
			cha.setChannel__field2(String.valueOf(document.selectSingleNode("/OUT/COSPBODY/Channel/FIELD2").getText()));
			
			cha.setChannel__field3(String.valueOf(document.selectSingleNode("/OUT/COSPBODY/Channel/FIELD3").getText()));
			
			cha.setChannel__field4(String.valueOf(document.selectSingleNode("/OUT/COSPBODY/Channel/FIELD4").getText()));
			
			cha.setChannel__field5(String.valueOf(document.selectSingleNode("/OUT/COSPBODY/Channel/FIELD5").getText()));
			
			cha.setChannel__field6(String.valueOf(document.selectSingleNode("/OUT/COSPBODY/Channel/FIELD6").getText()));
			
			cha.setChannel__field7(String.valueOf(document.selectSingleNode("/OUT/COSPBODY/Channel/FIELD7").getText()));
			
			cha.setChannel__field8(String.valueOf(document.selectSingleNode("/OUT/COSPBODY/Channel/FIELD8").getText()));
			
			cha.setChannel__field9(String.valueOf(document.selectSingleNode("/OUT/COSPBODY/Channel/FIELD9").getText()));
			
			} catch (NullPointerException e) {
				// Only NullPointerException is mapped here. The first missing element stops the
				// copying, and the partly filled Channel is discarded.
				throw new PreHostException("AbstractGateWayBean，genChannelFromDubboService方法："
						+ "渠道要素缺失！",e);
			}
			// Reached only after all 26 element copies succeed.
			return cha;
		}else {
			//调用服务返回失败
			throw new PreHostException("AbstractGateWayBean，genChannelFromDubboService方法："
					+ "调用服务异常,错误码:"+ret_code+",错误信息："+ret_msg);
		}
		 
	}   
	
	
	
}
