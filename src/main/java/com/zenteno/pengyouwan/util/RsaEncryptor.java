package com.zenteno.pengyouwan.util;

import java.security.PublicKey;

/**
 * Encrypts a string with a fixed embedded public key and returns the ciphertext as Base64, or "-1"
 * if any step throws.
 */
public class RsaEncryptor {

    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDS3Daf1PNL9tbLgqsVnV2RVibH\r" +
            "DNr5TsEowaPJBFQ2TrLUaK6ic6sb5d/Tk/JZawIkkC4ouy/uOkvfA/HcV6FXtWuu\r" +
            "82zi8nkaEI985hUwycbgvTxgKQ51G+tZhIVCqqEdQ/W7/UV4A+0bKwnS2c7vNenk\r" +
            "t29VxFe2ZhgqnzD3mQIDAQAB\r";

    public static String encrypt(String data) {
        String ret;
        try {
            // The key is parsed on every call, and the \r breaks inside PUBLIC_KEY are passed
            // unchanged to Base64Util.decode.
            PublicKey publicKey = RsaCrypto.parsePublicKey(PUBLIC_KEY);

            // getBytes uses the platform default charset, and the whole array must fit in one RSA
            // block for this key; otherwise the catch returns "-1".
            byte[] encode = RsaCrypto.encryptWithPublicKey(publicKey, data.getBytes());

            ret = Base64Util.encode(encode);
        } catch (Exception e) {
            e.printStackTrace();
            ret = "-1";
        }

        return ret;
    }
}
