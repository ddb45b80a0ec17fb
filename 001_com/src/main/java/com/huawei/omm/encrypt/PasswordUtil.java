package com.huawei.omm.encrypt;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * encrypt content Utility
 *
 */
public final class PasswordUtil {
    private static final Logger LOGGER = LogManager.getLogger(PasswordUtil.class);

    private static final int HEX_255 = 0xFF;

    private PasswordUtil() {
    }

    /**
     * hash content by SHA256
     * @param content content will be hashed
     * @return hexadecimal digest string
     */
    public static String encryptBySHA256(String content) {
        // Null input and hashing failures both return "", so callers cannot tell an error from
        // empty input.
        String encryptResultStr = "";
        if (null == content) {
            return encryptResultStr;
        }
        try {
            MessageDigest msgDigest = MessageDigest.getInstance("SHA-256");
            // Bytes are taken as GBK, so the same text hashed under another charset gives a
            // different digest for non-ASCII input.
            msgDigest.update(content.getBytes("GBK"));
            byte[] digesta = msgDigest.digest();
            encryptResultStr = parseByte2HexStr(digesta);
        } catch (NoSuchAlgorithmException e) {
            LOGGER.error("Exception Occurs: NoSuchAlgorithm");
        } catch (UnsupportedEncodingException e) {
            LOGGER.error("Exception Occurs: UnsupportedEncoding");
        }
        return encryptResultStr;
    }

    /**
     *  byte array convert hex array
     * @param bytes byte array to be transformed
     * @return hexadecimal string
     */
    public static String parseByte2HexStr(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        String temp;
        for (byte aByte : bytes) {
            // Masking with 0xFF makes a negative byte positive, e.g. -1 gives "ff" rather than
            // "ffffffff".
            temp = Integer.toHexString(aByte & HEX_255);
            // Pads single digits so each byte always gives two characters, e.g. 0x0A gives "0A"; a
            // 32-byte digest gives 64 characters.
            if (temp.length() == 1) {
                temp = '0' + temp;
            }
            sb.append(temp.toUpperCase(Locale.US));
        }
        return sb.toString();
    }

    /**
     *  judge null or empty string
     * @param content input string
     * @return judge result
     */
    public static boolean isEmptyStr(String content) {
        // Unlike the command classes, whitespace is not treated as empty here.
        return null == content || content.isEmpty();
    }
}
