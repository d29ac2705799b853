/*
 * Carries the strings of one pay order as plain mutable fields, each null until set; only payself,
 * billno, amount, subject and productName have getters.
 */
package com.syrorix.model;

public class RhPymentInfo {
	/**
	 * Amounts stay strings, so nothing here checks their format; "6" and "6.00" are kept as
	 * distinct values.
	 */
	private String payself, uid, billno, agent, amount, extrainfo, istest, roleid, rolelevel, rolename, serverid, subject,
			purl, productName;

	public String getPayself() {
		return payself;
	}

	public void setPayself(String payself) {
		this.payself = payself;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public void setAgent(String agent) {
		this.agent = agent;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setExtrainfo(String extrainfo) {
		this.extrainfo = extrainfo;
	}

	public void setIstest(String istest) {
		this.istest = istest;
	}

	public void setRoleid(String roleid) {
		this.roleid = roleid;
	}

	public void setRolelevel(String rolelevel) {
		this.rolelevel = rolelevel;
	}

	public void setRolename(String rolename) {
		this.rolename = rolename;
	}

	public void setServerid(String serverid) {
		this.serverid = serverid;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setPurl(String purl) {
		this.purl = purl;
	}

	public String getProductName() {
		return productName;
	}
}
