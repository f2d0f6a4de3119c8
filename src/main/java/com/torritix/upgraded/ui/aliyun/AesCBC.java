/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, turning plain text into
 * Base64 ciphertext and back. The key and IV are passed in each call as strings whose bytes become
 * the raw key and IV. getUrl decrypts with the class's stored pair, and main runs an
 * encrypt-then-decrypt round trip with timings printed. One lazily created instance serves all
 * callers.
 */
package com.torritix.upgraded.ui.aliyun;

import android.util.Base64;
import android.util.Log;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCBC {
    private AesCBC() {
    }

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static AesCBC instance ;

    private static String ivParameter = "YOUR_AES_IV_16BY";
    private static String sKey = "YOUR_AES_KEY_16B"; // sKey


        public static AesCBC getInstance() {
        if (null == instance) {
            instance = new AesCBC();
        }
        return instance;
    }

    /**
     * 加密
     */
    public String encrypt(String data, String charset, String sKey, String ivParameter) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // AES init throws unless these bytes number 16, 24 or 32, and the IV must be 16 bytes;
        // both use the platform default charset here.
        byte[] raw = sKey.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        IvParameterSpec iv = new IvParameterSpec(ivParameter.getBytes());// 使用CBC模式，需要一个向量iv，可增加加密算法的强度
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        // Padding rounds up to the next 16-byte block: 10 input bytes give 16 bytes of ciphertext,
        // and exactly 16 give 32.
        byte[] encrypted = cipher.doFinal(data.getBytes(charset));
        for (int i = 0; i < encrypted.length; i++) {
            Log.e("加密字符串", encrypted[i] + "");
        }
        // Base64.DEFAULT wraps lines and ends with a newline, which Base64.decode in decrypt
        // accepts.
        return Base64.encodeToString(encrypted,Base64.DEFAULT);
    }

    // 解密
    public String decrypt(String data, String charset, String sKey, String ivParameter) throws Exception {
        try {
            // The key is read as ASCII here but with the default charset in encrypt; the two give
            // the same bytes for ASCII-only keys.
            byte[] raw = sKey.getBytes("ASCII");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec(ivParameter.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] encrypted1 = Base64.decode(data.getBytes(),Base64.DEFAULT);
            // A wrong key or IV, or damaged input, normally fails the padding check and throws
            // here, which makes the method return null.
            byte[] original = cipher.doFinal(encrypted1);
            return new String(original, charset);
        } catch (Exception e) {

        }
        return null;
    }

    public static void main() {
        String content = "sampletext";
        System.out.println(content);

        String charset = "utf-8";
        long stW = System.currentTimeMillis();
        String enctptString = null;
        try {
            enctptString = getInstance().encrypt(content, charset, sKey, ivParameter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println("加密后的字串是：" + enctptString);
        long enW = System.currentTimeMillis() - stW;
        System.out.println("加密耗时：" + enW + "毫秒");
        long stD = System.currentTimeMillis();

        String DeString = null;
        try {
            DeString = getInstance().decrypt(enctptString, charset, sKey, ivParameter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println("解密后的字串是：" + DeString);
        long deW = System.currentTimeMillis() - stD;
        System.out.println("解密耗时：" + deW + "毫秒");
    }

    public static String getUrl(String url) {
        try {
            String urls = null;
            try {
                // decrypt reports failure as null rather than throwing, so getUrl can return null;
                // the empty-string fallbacks apply only to errors thrown out of that call.
                urls = getInstance().decrypt(url, "utf-8", sKey, ivParameter);
            } catch (Exception e) {
                e.printStackTrace();
                urls = "";
            }
            return urls;
        } catch (Throwable e) {

        }
        return "";
    }
}
