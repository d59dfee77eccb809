/*
 * Supplies device identifiers: the IMEI from SystemUtil, and a private hash made by MD5-digesting
 * the decimal last-modified time of /system/build.prop into uppercase hex. The hash is built once
 * and cached in a volatile field. An exception or an unavailable MD5 leaves an empty string
 * instead.
 */
package com.didi.unifylogin.base.util;

import com.didi.sdk.util.SystemUtil;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DeviceIdUtil {

    private static volatile String cachedHash = null;

    /**
     * 获取IMEI
     * @return IMEI
     */
    public static String getImei() {
        return SystemUtil.getIMEI();
    }

    /**
     * 1、拿到/system/build.prop文件的最后修改时间是多少
     * 2、获取该值的md5值
     * @return md5值
     */
    private static final String buildHash() {
        // An empty cached value also counts as built, so a failed attempt is never retried.
        if (null != cachedHash) {
            return cachedHash;
        }
        try {
            // File.lastModified() returns 0 for a missing file, so that case still hashes the
            // string "0".
            char[] md5 = md5Hex(Long.valueOf(
                    new File("/system/build.prop").lastModified()).toString());
            if (null != md5) {
                cachedHash = new String(md5);
            } else {
                cachedHash = "";
            }
        } catch (Exception e) {
            //ignore
            cachedHash = "";
        }
        return cachedHash;
    }

    /**
     * 调用JDK的MD5摘要
     * @param input 待处理信息
     * @return MD5值的十六进制字符，算法不可用时返回null
     */
    private static final char[] md5Hex(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(input.getBytes());
            byte[] bytes = digest.digest();
            int pos = 0;
            // Two hex characters per digest byte, so MD5's 16 bytes give 32 characters.
            char[] hex = new char[bytes.length << 1];

            for (int i = 0; pos < hex.length; ++i) {
                // Masking with 255 maps signed bytes to 0..255; for example, byte -1 becomes 255
                // and is written as FF.
                int j = bytes[i] & 255;
                ++pos;
                // Values below 16 get a leading zero, so 10 is written as "0A".
                if (j < 16) {
                    hex[pos - 1] = '0';
                    hex[pos++] = toHexChar(j);
                } else {
                    hex[pos - 1] = toHexChar(j >> 4);
                    hex[pos++] = toHexChar(j & 15);
                }
            }
            return hex;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将0~15的数值转换为十六进制字符
     * @param currentByte 要转换的数值
     * @return 对应的十六进制字符
     */
    private static final char toHexChar(int currentByte) {
        if (currentByte < 10) {
            return (char) ('0' + currentByte);
        } else {
            return (char) ('A' + currentByte - 10);
        }
    }
}
