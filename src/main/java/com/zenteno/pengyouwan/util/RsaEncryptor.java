package com.zenteno.pengyouwan.util;

import java.security.PublicKey;

public class RsaEncryptor {

    /**
     * Base64 lines joined with '\r', the same form readKeyFile produces.
     */
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnHws3kjOS+FumpUWtCcl9Hi2A\r" +
            "MNcnXXES3uUloR83D6UnsTlyLATarYgFdmFXK67iB9MPtTYzYzQKRkPigBmmotCx\r" +
            "JDheWVCnsnFEDTe+SSNnpa+zxNecT5vBR4PNcm8LfnFOcwjEYHGmjVMFWZxd+58U\r" +
            "dsWdbH4GMM2lD8Ay7QIDAQAB\r";

    /**
     * Returns "-1" instead of throwing on any failure, so callers must check for that value.
     * data.getBytes() uses the platform default charset.
     */
    public static String encrypt(String data) {
        String ret;
        try {
            PublicKey publicKey = RsaCrypto.parsePublicKey(PUBLIC_KEY);

            byte[] encode = RsaCrypto.encryptWithPublicKey(publicKey, data.getBytes());

            ret = Base64Util.encode(encode);
        } catch (Exception e) {
            e.printStackTrace();
            ret = "-1";
        }

        return ret;
    }
}
