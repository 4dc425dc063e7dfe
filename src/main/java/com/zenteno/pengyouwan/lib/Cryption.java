package com.zenteno.pengyouwan.lib;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's encodings: the wire encoding of every request and response body (serviceEncode /
 * serviceDecode, zlib deflate and inflate), md5 hex digests, and AES for values kept in the
 * preferences (never on the wire).
 */
public final class Cryption {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String AES_TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int AES_BLOCK = 16;
    private static final SecureRandom RANDOM = new SecureRandom();

    private Cryption() {
    }

    /**
     * Compresses a body with zlib (deflate with header and checksum) for sending.
     */
    public static byte[] serviceEncode(byte[] plain) {
        Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION);
        try {
            deflater.setInput(plain);
            deflater.finish();
            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(64, plain.length / 2));
            byte[] buffer = new byte[4096];
            while (!deflater.finished()) {
                int count = deflater.deflate(buffer);
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        } finally {
            deflater.end();
        }
    }

    /**
     * Reverses serviceEncode. Bytes that are not one complete zlib stream throw
     * DataFormatException.
     */
    public static byte[] serviceDecode(byte[] wire) throws DataFormatException {
        Inflater inflater = new Inflater();
        try {
            inflater.setInput(wire);
            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(64, wire.length * 4));
            byte[] buffer = new byte[4096];
            while (!inflater.finished()) {
                int count = inflater.inflate(buffer);
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new DataFormatException("incomplete zlib stream");
                }
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        } finally {
            inflater.end();
        }
    }

    /**
     * Lowercase hex md5 of the bytes.
     */
    public static String md5ToString(byte[] data) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        return toHex(digest.digest(data));
    }

    /**
     * Lowercase hex md5 of the file's content.
     */
    public static String md5ToString(File file) throws NoSuchAlgorithmException, IOException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        InputStream in = new FileInputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                digest.update(buffer, 0, count);
            }
        } finally {
            in.close();
        }
        return toHex(digest.digest());
    }

    /**
     * AES-128/CBC of the UTF-8 text with a random IV, returned as Base64 of IV + ciphertext. The
     * key is a string from CryptKeyProvider.getKey; the AES key is the first 16 bytes of its
     * SHA-256. Null stays null.
     */
    public static String aesEncrypt(String plain, String key) throws GeneralSecurityException {
        if (plain == null) {
            return null;
        }
        byte[] iv = new byte[AES_BLOCK];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, aesKey(key), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(plain.getBytes(UTF8));
        byte[] out = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /**
     * Reverses aesEncrypt. An empty or null text (nothing stored) gives "". Text not made by
     * aesEncrypt with this key throws.
     */
    public static String aesDecrypt(String cipherText, String key) throws GeneralSecurityException {
        if (cipherText == null || cipherText.isEmpty()) {
            return "";
        }
        byte[] in;
        try {
            in = Base64.decode(cipherText, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("not Base64", e);
        }
        if (in.length < 2 * AES_BLOCK || in.length % AES_BLOCK != 0) {
            throw new GeneralSecurityException("bad cipher text length " + in.length);
        }
        Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, aesKey(key),
                new IvParameterSpec(Arrays.copyOfRange(in, 0, AES_BLOCK)));
        byte[] plain = cipher.doFinal(in, AES_BLOCK, in.length - AES_BLOCK);
        return new String(plain, UTF8);
    }

    private static SecretKeySpec aesKey(String key) throws NoSuchAlgorithmException {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(UTF8));
        return new SecretKeySpec(Arrays.copyOf(hash, AES_BLOCK), "AES");
    }

    private static String toHex(byte[] bytes) {
        char[] digits = "0123456789abcdef".toCharArray();
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[2 * i] = digits[(bytes[i] >> 4) & 0x0f];
            out[2 * i + 1] = digits[bytes[i] & 0x0f];
        }
        return new String(out);
    }
}
