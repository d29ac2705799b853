/* Stand-in for Huawei Mobile Services, which can't be had here. */
package com.huawei.hms.support.api.entity.pay;

public class PayReq {
    public String productName, productDesc, merchantId, applicationID, amount, requestId, country, currency;
    public int sdkChannel;
    public String urlVer, merchantName, serviceCatalog, extReserved, sign;
}
