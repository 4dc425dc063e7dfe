package com.zenteno.pengyouwan.util;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA helpers built on java.security and javax.crypto, some of them using the BouncyCastle
 * provider. They generate and serialize key pairs to files, and build keys from modulus and
 * exponent bytes or from Base64 X.509 and PKCS#8 strings. They also encrypt and decrypt byte
 * arrays in one RSA block, convert between bytes and hex, read key text files, and produce
 * SHA1WithRSA signatures. Many methods rethrow failures as a plain Exception carrying only the
 * original message, so the original type and cause are lost.
 */
public class RsaCrypto {

    /**
     * 密钥文件路径
     */
    private static String keyFilePath = "c:/RSAKey.txt";
    /**
     * Provider
     */
    private static org.bouncycastle.jce.provider.BouncyCastleProvider provider = new org.bouncycastle.jce.provider.BouncyCastleProvider();

    /**
     * 生成密钥对
     *
     * @return
     * @throws Exception
     *
     */
    public static KeyPair generateKeyPair() throws Exception {
        // The no-argument form uses the keyFilePath default and overwrites that file with the new
        // pair.
        return generateKeyPairToFile(keyFilePath);
    }

    /**
     * 生成密钥对，密钥文件存放到filePath路径
     *
     * @return
     * @throws Exception
     *
     */
    public static KeyPair generateKeyPairToFile(String filePath)
            throws Exception {
        // Each call creates a new BouncyCastle provider instance instead of using the shared
        // provider field.
        try {
            KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance("RSA",
                    new org.bouncycastle.jce.provider.BouncyCastleProvider());
            // A 1024-bit modulus gives 128-byte cipher blocks; with PKCS#1 padding, at most 117
            // plaintext bytes fit in one encrypt block.
            keyPairGen.initialize(1024, new SecureRandom()); // 指定大小
            KeyPair keyPair = keyPairGen.generateKeyPair();

            // 打印公钥
            System.err.println(keyPair.getPublic());

            // 保存到文件中
            saveKeyPair(keyPair, filePath);
            // The pair is written to filePath before this return, so a failed write makes the
            // whole call fail even though the keys were generated.
            return keyPair;
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * 加载密钥对
     *
     * @return
     * @throws Exception
     *
     */
    public static KeyPair loadKeyPair() throws Exception {
        return loadKeyPairFromFile(keyFilePath);
    }

    /**
     * 加载密钥对
     *
     * @return
     * @throws Exception
     *
     */
    public static KeyPair loadKeyPairFromFile(String filePath) throws Exception {
        // Reads a Java-serialized KeyPair, the format saveKeyPair writes; a file in any other
        // format fails in readObject or in the cast.
        FileInputStream fis = new FileInputStream(filePath);
        try {
            ObjectInputStream oos = new ObjectInputStream(fis);
            KeyPair kp = (KeyPair) oos.readObject();
            // The finally block closes fis again, and closing an already closed FileInputStream
            // has no effect.
            oos.close();
            fis.close();
            return kp;
        } finally {
            fis.close();
        }
    }

    /**
     * 保存密钥对到文件中
     *
     * @throws Exception
     *
     */
    private static void saveKeyPair(KeyPair kp, String filePath)
            throws Exception {
        // Overwrites any existing file; the object stream is closed before the file stream so its
        // buffered data is written out.
        FileOutputStream fos = new FileOutputStream(filePath);
        ObjectOutputStream oos = new ObjectOutputStream(fos);
        oos.writeObject(kp);
        oos.close();
        fos.close();
    }

    /**
     * 用模数和指数生成public key
     *
     * @param modulus
     *            模数
     * @param exponent
     *            指数
     * @return 公钥
     * @throws Exception
     */
    public static RSAPublicKey createPublicKey(byte[] modulus, byte[] exponent)
            throws Exception {
        KeyFactory keyFac = null;
        try {
            keyFac = KeyFactory.getInstance("RSA",
                    new org.bouncycastle.jce.provider.BouncyCastleProvider());
        } catch (NoSuchAlgorithmException ex) {
            throw new Exception(ex.getMessage());
        }

        // BigInteger(byte[]) reads signed big-endian two's complement, so a modulus whose first
        // byte is 0x80 or higher becomes negative unless a 0x00 byte precedes it.
        RSAPublicKeySpec pubKeySpec = new RSAPublicKeySpec(new BigInteger(
                modulus), new BigInteger(exponent));
        try {
            return (RSAPublicKey) keyFac.generatePublic(pubKeySpec);
        } catch (InvalidKeySpecException ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * 用模数和指数生成private key
     *
     * @param modulus
     *            模数
     * @param exponent
     *            指数
     * @return 私钥
     * @throws Exception
     */
    public static RSAPrivateKey createPrivateKey(byte[] modulus,
                                                 byte[] exponent) throws Exception {
        KeyFactory keyFac = null;
        try {
            keyFac = KeyFactory.getInstance("RSA",
                    new org.bouncycastle.jce.provider.BouncyCastleProvider());
        } catch (NoSuchAlgorithmException ex) {
            throw new Exception(ex.getMessage());
        }

        // The bytes are read as signed, as in createPublicKey; here exponent is the private
        // exponent, since RSAPrivateKeySpec holds only the modulus and the private exponent.
        RSAPrivateKeySpec priKeySpec = new RSAPrivateKeySpec(new BigInteger(
                modulus), new BigInteger(exponent));
        try {
            return (RSAPrivateKey) keyFac.generatePrivate(priKeySpec);
        } catch (InvalidKeySpecException ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * 公钥加密过程
     *
     * @param publicKey
     *            公钥
     * @param plainTextData
     *            明文数据
     * @return 密文
     * @throws Exception
     */
    public static byte[] encryptWithPublicKey(PublicKey publicKey,
                                              byte[] plainTextData) throws Exception {
        byte[] output = null;
        try {
            // Uses the default provider with PKCS1 padding named explicitly, unlike the decrypt
            // methods, which take the provider's default for "RSA".
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            int len = plainTextData.length;
            // blockLen equals the whole input length, so the loop runs once: at i = 0 it covers
            // every byte, and at i = 1 the condition is length - length = 0. The input must fit in
            // one RSA block, at most 117 bytes for a 1024-bit key. Empty input skips the loop and
            // returns an empty array.
            int blockLen = len;
            ByteArrayOutputStream bout = new ByteArrayOutputStream(64);

            for (int i = 0; (plainTextData.length - i * blockLen) > 0; i++) {
                byte[] doFinalByte = cipher.doFinal(plainTextData, i * blockLen,
                        blockLen);
                bout.write(doFinalByte);
            }

            output = bout.toByteArray();
            if (bout != null) {
                bout.close();
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

        return output;

    }

    /**
     * 公钥解密过程
     *
     * @param publicKey
     *            公钥
     * @param cipherData
     *            密文数据
     * @return
     * @throws Exception
     */
    public static byte[] decryptWithPublicKey(PublicKey publicKey,
                                              byte[] cipherData) throws Exception {
        byte[] output = null;
        try {
            // Uses the shared BouncyCastle provider with that provider's default mode and padding
            // for "RSA", so the ciphertext must match what that provider expects.
            Cipher cipher = Cipher.getInstance("RSA", provider);

            cipher.init(Cipher.DECRYPT_MODE, publicKey);

            int len = cipherData.length;
            // As in encryptWithPublicKey, the whole ciphertext goes to a single doFinal call; for
            // a 1024-bit key that is one 128-byte block.
            int blockLen = len;
            ByteArrayOutputStream bout = new ByteArrayOutputStream(64);

            for (int i = 0; (cipherData.length - i * blockLen) > 0; i++) {
                byte[] doFinalByte = cipher.doFinal(cipherData, i * blockLen,
                        blockLen);
                bout.write(doFinalByte);
            }

            output = bout.toByteArray();
            if (bout != null) {
                bout.close();
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

        return output;
    }

    /**
     * 私钥解密过程
     *
     * @param privateKey
     *            私钥
     * @param cipherData
     *            密文数据
     * @return 明文
     * @throws Exception
     *             解密过程中的异常信息
     */
    public static byte[] decryptWithPrivateKey(PrivateKey privateKey,
                                               byte[] cipherData) throws Exception {
        byte[] output = null;
        try {
            // Undoes encryption made with the matching public key, passing the ciphertext whole to
            // one doFinal call through the shared BouncyCastle provider.
            Cipher cipher = Cipher.getInstance("RSA", provider);

            cipher.init(Cipher.DECRYPT_MODE, privateKey);

            int len = cipherData.length;
            int blockLen = len;
            ByteArrayOutputStream bout = new ByteArrayOutputStream(64);

            for (int i = 0; (cipherData.length - i * blockLen) > 0; i++) {
                byte[] doFinalByte = cipher.doFinal(cipherData, i * blockLen,
                        blockLen);
                bout.write(doFinalByte);
            }

            output = bout.toByteArray();
            if (bout != null) {
                bout.close();
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

        return output;
    }

    /**
     * 公钥解密过程
     *
     * @param publicKey
     *            公钥
     * @param cipherData
     *            密文数据
     * @return
     * @throws Exception
     */
    public static byte[] decryptWithPublicKeyDefault(PublicKey publicKey,
                                                     byte[] cipherData) throws Exception {
        byte[] output = null;
        try {
            // Cipher.getInstance resolves "RSA" through the installed providers instead of the
            // shared BouncyCastle instance, so the padding follows that provider's default.
            Cipher cipher = Cipher.getInstance("RSA");

            cipher.init(Cipher.DECRYPT_MODE, publicKey);

            int len = cipherData.length;
            int blockLen = len;
            ByteArrayOutputStream bout = new ByteArrayOutputStream(64);

            for (int i = 0; (cipherData.length - i * blockLen) > 0; i++) {
                byte[] doFinalByte = cipher.doFinal(cipherData, i * blockLen,
                        blockLen);
                bout.write(doFinalByte);
            }

            output = bout.toByteArray();
            if (bout != null) {
                bout.close();
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

        return output;
    }

    /**
     * 私钥解密过程
     *
     * @param privateKey
     *            私钥
     * @param cipherData
     *            密文数据
     * @return 明文
     * @throws Exception
     *             解密过程中的异常信息
     */
    public static byte[] decryptWithPrivateKeyDefault(PrivateKey privateKey,
                                                      byte[] cipherData) throws Exception {
        byte[] output = null;
        try {
            // This is the private-key version of decryptWithPublicKeyDefault, resolved through the
            // installed providers in the same way.
            Cipher cipher = Cipher.getInstance("RSA");

            cipher.init(Cipher.DECRYPT_MODE, privateKey);

            int len = cipherData.length;
            int blockLen = len;
            ByteArrayOutputStream bout = new ByteArrayOutputStream(64);

            for (int i = 0; (cipherData.length - i * blockLen) > 0; i++) {
                byte[] doFinalByte = cipher.doFinal(cipherData, i * blockLen,
                        blockLen);
                bout.write(doFinalByte);
            }

            output = bout.toByteArray();
            if (bout != null) {
                bout.close();
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

        return output;
    }

    /**
     * Lower-case digits indexed by nibble value; bytesToSpacedHex is the only method that uses
     * them.
     */
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * 将以字符串表示的16进制数字序列转换为字节数组,如string="59CB"，则可以转换为0x59，0xCB的byte[]序列；
     *
     * @param str a String representation
     * @return the bytes needed
     */
    public static byte[] hexToBytes(String str) throws IllegalArgumentException {
        byte[] ret;

        // Each byte takes two characters, so odd lengths are rejected; a null str throws
        // NullPointerException here.
        if (str.length() % 2 != 0) {
            throw new IllegalArgumentException();
        }

        char[] chars = str.toCharArray();
        ret = new byte[str.length() / 2];

        // i advances twice per pass, once inside str8 and once in the loop header, so each pass
        // reads one pair, and ret[i / 2] uses the odd index. For example, "59CB" stores 0x59 at
        // 1/2 = 0 and 0xCB at 3/2 = 1.
        for (int i = 0, len = str.length(); i < len; i++) {
            String str8 = "" + chars[i++] + chars[i];
            // A character that is not hex makes parseInt throw NumberFormatException, which is a
            // subclass of IllegalArgumentException.
            int it = Integer.parseInt(str8, 16) & 0xff;

            ret[i / 2] = new Integer(it).byteValue();
        }

        return ret;
    }

    /**
     * 将bytes数组表示出来,以普通的数据方式ie：0x52->52,0x35->35
     *
     * @param bs the bytes needed
     * @return a String representation
     */
    public static String bytesToHex(byte[] bs) {
        // Each byte is masked to 0..255, padded to two digits, and the result is upper-cased; for
        // example, {0x05, (byte) 0xAB} gives "05AB", and an empty array gives "".
        String ret = "";
        for (int i = 0; i < bs.length; i++) {
            String str = Integer.toHexString(bs[i] & 0xff);
            if (str.length() == 1)
                ret += "0" + str;
            else
                ret += str;
        }
        return ret.toUpperCase();
    }

    /**
     * 将字节数组以16进制的形式表示出来，字节之间以空格分隔
     *
     * @param bs the bytes needed
     * @return a String representation
     */
    public static String bytesToSpacedHex(byte[] bs) {
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < bs.length; i++) {
            // Writes the high nibble and then the low nibble in lower case; for example, {0x0F,
            // (byte) 0xA0} gives "0f a0", with no trailing space.
            hex.append(HEX_DIGITS[(bs[i] & 0xF0) >>> 4]);
            hex.append(HEX_DIGITS[bs[i] & 0x0F]);
            if (i < bs.length - 1) {
                hex.append(' ');
            }
        }
        return hex.toString();
    }

    /**
     * Expects Base64 of an X.509 SubjectPublicKeyInfo encoding and uses the default provider.
     */
    public static PublicKey parsePublicKey(String publicKeyStr) throws Exception {
        byte[] keyBytes = Base64Util.decode(publicKeyStr);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(keySpec);
        return publicKey;
    }

    /**
     * PKCS#8 counterpart of parsePublicKey, also using the default provider.
     */
    public static PrivateKey parsePrivateKey(String privateKeyStr) throws Exception {
        byte[] keyBytes = Base64Util.decode(privateKeyStr);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PrivateKey privateKey = keyFactory.generatePrivate(keySpec);
        return privateKey;
    }

    /**
     * getEncoded returns X.509 bytes for RSA public keys and PKCS#8 bytes for RSA private keys,
     * the forms that parsePublicKey and parsePrivateKey decode.
     */
    public static String encodeKey(Key key) throws Exception {
        return Base64Util.encodeToString(key.getEncoded());
    }

    /**
     * RSA算法读取密钥 加载密钥文件
     *
     * @param keyFileName
     *            key文件路径
     * @return 文件内容
     * @throws Exception
     *             读取时的异常
     */

    public static String readKeyFile(String keyFileName) throws Exception {
        // Text is read with the platform default charset.
        File filePath = new File(keyFileName);

        FileInputStream fin = new FileInputStream(filePath);
        BufferedReader rin = new BufferedReader(new InputStreamReader(fin));
        try {
            String readString;
            StringBuffer FileString = new StringBuffer();

            while ((readString = rin.readLine()) != null) {
                // Lines starting with '-', such as PEM BEGIN/END lines, are skipped. Each kept
                // line is followed by '\r', the form of RsaEncryptor.PUBLIC_KEY. Empty lines are
                // skipped as well.
                if (readString.length() > 0 && readString.charAt(0) != '-') {
                    FileString.append(readString);
                    FileString.append('\r');
                }
            }
            return FileString.toString();
        } catch (Exception ex) {
            throw ex;
        } finally {
            // Closing rin also closes fin beneath it, so the second close has no further effect.
            if (rin != null)
                rin.close();
            if (fin != null)
                fin.close();
        }
    }

    /**
     * 用私钥证书对签名
     *
     * @param text
     *            需要签名的字符串
     * @param privateKey
     *            私钥证书
     * @param input_charset
     *            编码格式
     * @return 签名后的字符串
     */
    public static String sign(String text, String privateKey,
                              String input_charset) throws IOException,
            NoSuchAlgorithmException, InvalidKeySpecException,
            SignatureException, InvalidKeyException {

        // A null or empty charset falls back to UTF-8 for encoding the text.
        if (org.apache.commons.lang3.StringUtils.isEmpty(input_charset))
            input_charset = "UTF-8";

        // privateKey is Base64 text of a PKCS#8 key, decoded from its default-charset bytes.
        PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(
                Base64Util.decode(privateKey.getBytes()));
        KeyFactory keyf = KeyFactory.getInstance("RSA");
        PrivateKey priKey = keyf.generatePrivate(priPKCS8);

        // SHA1WithRSA hashes the text bytes with SHA-1 and signs the digest using PKCS#1 v1.5; the
        // signature is as long as the modulus, 128 bytes for a 1024-bit key, before Base64
        // encoding.
        Signature signature = Signature
                .getInstance("SHA1WithRSA");

        signature.initSign(priKey);
        signature.update(text.getBytes(input_charset));

        byte[] signed = signature.sign();

        return Base64Util.encode(signed);
    }

}
