/*
 * A static final String, so classes that use it compile its value in and must be rebuilt after it
 * changes.
 */
package com.syrorix.sdk;

public class GameCofig {
	/** 商户支付签名私钥 (base64 PKCS#8)，由商户填写 */
	public static final String PAY_RSA_PRIVATE = "YOUR_HUAWEI_PAY_RSA_PRIVATE_KEY";
}
