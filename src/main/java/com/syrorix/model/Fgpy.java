/*
 * Holds a pay-order answer in final fields set once by the constructor; the WZSDK stub builds one
 * with result false and a message for a bad bill number or amount, else with result true and a
 * fresh order id.
 */
package com.syrorix.model;

/** 融合服务器对支付下单的应答 */
public class Fgpy {
	private final boolean result;
	private final String msg, orderid, uid, payself, purl;

	public Fgpy(boolean result, String msg, String orderid, String uid, String payself, String purl) {
		this.result = result;
		this.msg = msg;
		this.orderid = orderid;
		this.uid = uid;
		this.payself = payself;
		this.purl = purl;
	}

	public boolean isResult() {
		return result;
	}

	public String getMsg() {
		return msg;
	}

	public String getOrderid() {
		return orderid;
	}

	public String getUid() {
		return uid;
	}

	public String getPayself() {
		return payself;
	}

	public String getPurl() {
		return purl;
	}
}
