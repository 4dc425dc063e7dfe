/*
 * Stand-in for the app's backend (which cannot be had here): the RSA key pair of this stand-in
 * server. The app encrypts passwords with RsaEncryptor.PUBLIC_KEY (RSA/ECB/PKCS1Padding, Base64);
 * that constant holds the public half of this pair, made once for the stand-in, and the private
 * half below (Base64 of PKCS#8) lets the server read the passwords. It is a test key of a stand-in
 * and protects nothing.
 */
package server;

import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

final class ServerKeys {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Private half of the pair whose public half is RsaEncryptor.PUBLIC_KEY (1024-bit RSA).
     */
    static final String PRIVATE_KEY_PKCS8 = ""
            + "MIICeAIBADANBgkqhkiG9w0BAQEFAASCAmIwggJeAgEAAoGBANLcNp/U80v21suC"
            + "qxWdXZFWJscM2vlOwSjBo8kEVDZOstRorqJzqxvl39OT8llrAiSQLii7L+46S98D"
            + "8dxXoVe1a67zbOLyeRoQj3zmFTDJxuC9PGApDnUb61mEhUKqoR1D9bv9RXgD7Rsr"
            + "CdLZzu816eS3b1XEV7ZmGCqfMPeZAgMBAAECgYABti/rVDs1XqeXt1PUNRbRWzWt"
            + "X/lXFMCUqB3AP/y/BByHhOIGB5JYA6Gxgf3xo+C8kz8MrZhSAr8i7FFGTJ/OprCS"
            + "Kyp5w39GDRL6VPktzj5EZ4rb4UID+jCMtvcKgHUVJLOeGIMAbGGMB+xlbZQNnAYz"
            + "uns+ockGuWE/iU/6AQJBAORaXh78yVRFYsJuZuFjx4QjIyXMAkhd21+MGmAfJ7XR"
            + "oqm0ipQA9ymdMg2X79Hu8YW7r0Yq2dy8jijYaEFQhokCQQDsY6tsMCJK75pEApMn"
            + "kzOnxRz2G/P081/kih6nZ1MEaLGQQ7JPt4rGHarQPzD/doRjR1mvWwvFH7ld+/Mt"
            + "/aSRAkEAlrcKPhuL6gHtv/RMFODdU1o5nX271/WSj8qRsfV+KSPW33lYqXzFpQKq"
            + "gYxRbdbuM9z/PymTJ3yPu2exz8INOQJBAIdDvSqqHGVe15pFEulZXPyKWTkm46Dt"
            + "xphixImsIR/rvHc9lYHyF9Gn1j9VeXck3Tpl8Jbb9U82CP8TlaJielECQQCxVOSl"
            + "aaTjMmpaxGSwJQwwlJH4UAvhdlteAh0NcX/5BhonM62klALwzsPrt9SukfzC5ytC"
            + "pMjkKZA14wF5zpWy";

    private static PrivateKey privateKey;

    private ServerKeys() {
    }

    private static synchronized PrivateKey privateKey() throws Exception {
        if (privateKey == null) {
            byte[] der = Base64.getDecoder().decode(PRIVATE_KEY_PKCS8);
            privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
        }
        return privateKey;
    }

    /**
     * Reads a password field as RsaEncryptor.encrypt wrote it (Base64 of one PKCS#1 v1.5 block).
     * Returns null when the text is empty, not Base64 or not made with the matching public key
     * (RsaEncryptor gives "-1" when it fails).
     */
    static String decryptPassword(String base64) {
        if (base64 == null || base64.trim().isEmpty()) {
            return null;
        }
        try {
            byte[] block = Base64.getMimeDecoder().decode(base64.trim());
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey());
            return new String(cipher.doFinal(block), UTF8);
        } catch (Exception e) {
            return null;
        }
    }
}
