/*
 * Carries the channel elements of one request as untyped strings, one private field per element,
 * each with a get and set pair. HostGateWayInvoker.genChannelFromDubboService builds instances by
 * reading each child of /OUT/COSPBODY/Channel from a dom4j document and passing its text to the
 * matching setter. The class checks, trims and converts nothing. A new instance starts with every
 * field null, so a field that no code sets reads back as null.
 */
package com.icbc.sd.cosp.api.bean;

public class Channel {

	/**
	 * Trailing comments name the XML element each value is copied from. ip comes from element IP,
	 * and field1 to field9 come from the upper-case FIELD1 to FIELD9, because XML element names
	 * are case-sensitive.
	 */
	private String channel__chan_type; //CHANTYPE
	private String channel__oapp; //OAPP	
	private String channel__chan_serialno; //CHANSERNO
	private String channel__chan_no; //CHANLNO
	private String channel__mac; //MAC
	private String channel__ip; //IP地址
	/**
	 * sev_level and mserialn carry Chinese descriptions rather than element names in their
	 * trailing comments, and their values arrive only through their own setters.
	 */
	private String channel__sev_level;//服务级别
	private String channel__mserialn;//主交易流水号
	private String channel__oserialn; //OSERIALN
	private String channel__preflag; //PREFLAG
	private String channel__auth_zone; //AUTHZONE	
	private String channel__auth_brno; //AUTHBRNO
	private String channel__auth_flag; //AUTHFLAG
	private String channel__tell_pass; //TELLPASS
	private String channel__prodid; //PRODID
	private String channel__cobprodid; //COBPRODID
	/**
	 * flag1 to flag3 and field1 to field9 are generic slots: the class gives them no meaning, and
	 * their values are whatever text the channel XML held.
	 */
	private String channel__flag1; //FLAG1
	private String channel__flag2; //FLAG2
	private String channel__flag3; //FLAG3
	private String channel__field1;//field1
	private String channel__field2;//field2
	private String channel__field3;//field3
	private String channel__field4;//field4
	private String channel__field5;//field5
	private String channel__field6;//field6
	private String channel__field7;//field7
	private String channel__field8;//field8
	private String channel__field9;//field9
	
	
	/**
	 * Prints 111 to standard output; it creates no Channel and reads no field.
	 */
	public static void main(String[] args) {
		System.out.println(111+"");
	}

	
	
	/**
	 * Each accessor follows the pattern getChannel__x and setChannel__x for field channel__x, so
	 * bean introspection reports a property named channel__x. Renaming an accessor changes that
	 * property name for any tool that maps by it.
	 */
	public String getChannel__chan_no() {
		return channel__chan_no;
	}

	/**
	 * Setters store the argument as given, so null, empty or padded strings pass through
	 * unchanged.
	 */
	public void setChannel__chan_no(String channel__chan_no) {
		this.channel__chan_no = channel__chan_no;
	}

	public String getChannel__mac() {
		return channel__mac;
	}

	public void setChannel__mac(String channel__mac) {
		this.channel__mac = channel__mac;
	}

	public String getChannel__ip() {
		return channel__ip;
	}

	public void setChannel__ip(String channel__ip) {
		this.channel__ip = channel__ip;
	}

	public String getChannel__sev_level() {
		return channel__sev_level;
	}

	public void setChannel__sev_level(String channel__sev_level) {
		this.channel__sev_level = channel__sev_level;
	}

	public String getChannel__mserialn() {
		return channel__mserialn;
	}

	public void setChannel__mserialn(String channel__mserialn) {
		this.channel__mserialn = channel__mserialn;
	}

	public String getChannel__oserialn() {
		return channel__oserialn;
	}

	public void setChannel__oserialn(String channel__oserialn) {
		this.channel__oserialn = channel__oserialn;
	}

	public String getChannel__preflag() {
		return channel__preflag;
	}

	public void setChannel__preflag(String channel__preflag) {
		this.channel__preflag = channel__preflag;
	}

	public String getChannel__auth_zone() {
		return channel__auth_zone;
	}

	public void setChannel__auth_zone(String channel__auth_zone) {
		this.channel__auth_zone = channel__auth_zone;
	}

	public String getChannel__auth_brno() {
		return channel__auth_brno;
	}

	public void setChannel__auth_brno(String channel__auth_brno) {
		this.channel__auth_brno = channel__auth_brno;
	}

	public String getChannel__auth_flag() {
		return channel__auth_flag;
	}

	public void setChannel__auth_flag(String channel__auth_flag) {
		this.channel__auth_flag = channel__auth_flag;
	}

	public String getChannel__tell_pass() {
		return channel__tell_pass;
	}

	public void setChannel__tell_pass(String channel__tell_pass) {
		this.channel__tell_pass = channel__tell_pass;
	}

	public String getChannel__prodid() {
		return channel__prodid;
	}

	public void setChannel__prodid(String channel__prodid) {
		this.channel__prodid = channel__prodid;
	}

	public String getChannel__cobprodid() {
		return channel__cobprodid;
	}

	public void setChannel__cobprodid(String channel__cobprodid) {
		this.channel__cobprodid = channel__cobprodid;
	}

	public String getChannel__flag1() {
		return channel__flag1;
	}

	public void setChannel__flag1(String channel__flag1) {
		this.channel__flag1 = channel__flag1;
	}

	public String getChannel__flag2() {
		return channel__flag2;
	}

	public void setChannel__flag2(String channel__flag2) {
		this.channel__flag2 = channel__flag2;
	}

	public String getChannel__flag3() {
		return channel__flag3;
	}

	public void setChannel__flag3(String channel__flag3) {
		this.channel__flag3 = channel__flag3;
	}

	public String getChannel__field1() {
		return channel__field1;
	}

	public void setChannel__field1(String channel__field1) {
		this.channel__field1 = channel__field1;
	}

	public String getChannel__field2() {
		return channel__field2;
	}

	public void setChannel__field2(String channel__field2) {
		this.channel__field2 = channel__field2;
	}

	public String getChannel__field3() {
		return channel__field3;
	}

	public void setChannel__field3(String channel__field3) {
		this.channel__field3 = channel__field3;
	}

	public String getChannel__field4() {
		return channel__field4;
	}

	public void setChannel__field4(String channel__field4) {
		this.channel__field4 = channel__field4;
	}

	public String getChannel__field5() {
		return channel__field5;
	}

	public void setChannel__field5(String channel__field5) {
		this.channel__field5 = channel__field5;
	}

	public String getChannel__field6() {
		return channel__field6;
	}

	public void setChannel__field6(String channel__field6) {
		this.channel__field6 = channel__field6;
	}

	public String getChannel__field7() {
		return channel__field7;
	}

	public void setChannel__field7(String channel__field7) {
		this.channel__field7 = channel__field7;
	}

	public String getChannel__field8() {
		return channel__field8;
	}

	public void setChannel__field8(String channel__field8) {
		this.channel__field8 = channel__field8;
	}

	public String getChannel__field9() {
		return channel__field9;
	}

	public void setChannel__field9(String channel__field9) {
		this.channel__field9 = channel__field9;
	}

	/**
	 * CHANTYPE is the first element genChannelFromDubboService reads, so a reply that lacks it
	 * fails before any other element is copied.
	 */
	public String getChannel__chan_type() {
		return channel__chan_type;
	}

	public void setChannel__chan_type(String channel__chan_type) {
		this.channel__chan_type = channel__chan_type;
	}

	public String getChannel__oapp() {
		return channel__oapp;
	}

	public void setChannel__oapp(String channel__oapp) {
		this.channel__oapp = channel__oapp;
	}

	/**
	 * Filled from CHANSERNO, the third element read. Like every field here, it can hold any text,
	 * including an empty string from an empty element.
	 */
	public String getChannel__chan_serialno() {
		return channel__chan_serialno;
	}

	public void setChannel__chan_serialno(String channel__chan_serialno) {
		this.channel__chan_serialno = channel__chan_serialno;
	}

	
	
}
