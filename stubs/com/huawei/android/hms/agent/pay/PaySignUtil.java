/* Stand-in for Huawei Mobile Services, which can't be had here. */
package com.huawei.android.hms.agent.pay;

import com.huawei.hms.support.api.entity.pay.PayReq;
import com.huawei.hms.support.api.pay.PayResultInfo;

import java.lang.reflect.Field;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.StringJoiner;
import java.util.TreeMap;

public final class PaySignUtil {
    /** The request's non-empty fields as name=value, sorted by name and joined by &amp;, signed SHA256withRSA; null when the key can't be read. */
    public static String calculateSignString(PayReq req, String privateKey) {
        try {
            TreeMap<String, String> fields = new TreeMap<>();
            for (Field f : PayReq.class.getFields()) {
                Object value = f.get(req);
                if (!f.getName().equals("sign") && value != null && !value.toString().isEmpty()) {
                    fields.put(f.getName(), value.toString());
                }
            }
            StringJoiner content = new StringJoiner("&");
            fields.forEach((name, value) -> content.add(name + "=" + value));
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey))));
            signature.update(content.toString().getBytes("UTF-8"));
            return Base64.getEncoder().encodeToString(signature.sign());
        } catch (Exception e) {
            return null;
        }
    }

    /** The stand-in verifies no billing result. */
    public static boolean checkSign(PayResultInfo info, String publicKey) {
        return false;
    }
}
