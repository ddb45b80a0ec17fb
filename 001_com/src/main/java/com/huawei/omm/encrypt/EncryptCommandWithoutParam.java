/*
 * Reads name:value lines from standard input and keeps encType, strSrc and key in a map. It then
 * prints either the KMC encryption of strSrc (AES256_CBC, domain id 2) or its uppercase SHA-256
 * hex digest (SHA256). main collects the pairs through parseKeyValue and then passes the three map
 * entries to encryptCommandLine.
 */
package com.huawei.omm.encrypt;

import com.huawei.omm.encrypt.kmc.FsmKMCUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

public class EncryptCommandWithoutParam {
    private static final String FAILD_RESULT = "Result:-1";
    private static final String AES_256_CBC = "AES256_CBC";
    private static final String SHA_256 = "SHA256";
    private static final int SPLIT_ARRAY_SIZE = 2;
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    private static final String STR_SRC = "strSrc";
    private static final String ENC_TYPE = "encType";
    private static final String AES_KEY = "key";
    private static final int FSM_DOMAIN_ID = 2;

    /**
     * Encrypt the command without parameters
     * @param content  need to encrypt content
     * @param encName algorithm name
     * @param secKey SecKey
     */
    public static void encryptCommandLine(String content, String encName, String secKey) {
        if (AES_256_CBC.equals(encName)) {
            printString(FsmKMCUtil.getInstance().encrypt(content, FSM_DOMAIN_ID));
        }

        // The two checks run independently, but encName can match only one of them. When strSrc
        // was never given, PasswordUtil returns an empty string, so an empty line is printed.
        if (SHA_256.equals(encName)) {
            printString(PasswordUtil.encryptBySHA256(content));
        }
    }

    public static void main(String[] args) {
        try (Scanner sc = new Scanner(System.in)) {
            String strArg = null;
            // Whole lines are read here, unlike the token-based decrypt command, so a value may
            // contain spaces. The loop still asks hasNext, which looks for a token, so reading
            // stops once only blank lines remain.
            if (sc.hasNext()) {
                strArg = sc.nextLine();
            }

            if (null == strArg) {
                printString(getErrorReturnString("ERROR: args is empty!"));
                return;
            }

            Map<String, String> map = new HashMap<>();
            while (null != strArg) {
                if (strArg.contains(":")) {
                    // Only the first colon separates name from value, so strSrc:a:b yields name
                    // strSrc and value a:b. Neither part is trimmed, so a line such as " strSrc:x"
                    // has a name that matches no known key.
                    String keyName = strArg.substring(0, strArg.indexOf(":"));
                    String inputValue = strArg.substring(strArg.indexOf(":") + 1);
                    if (!isEmpty(keyName) && !isEmpty(inputValue)) {
                        parseKeyValue(map, keyName, inputValue);
                    }
                }

                strArg = null;
                if (sc.hasNext()) {
                    strArg = sc.nextLine();
                }
            }

            encryptCommandLine(map.get(STR_SRC), map.get(ENC_TYPE), map.get(AES_KEY));
        } catch (Exception e) {
            // Errors go to stderr as the exception text followed by the Result:-1 message, with no
            // stack trace.
            printErrString(e.toString());
            printErrString(getErrorReturnString("ERROR: Exception in main."));
        }
    }

    /**
     * Names other than encType, strSrc and key are dropped, and a repeated name replaces the
     * earlier value in the map.
     */
    private static void parseKeyValue(Map<String, String> map, String key, String value) {
        if (ENC_TYPE.equals(key)) {
            map.put(ENC_TYPE, value);
        }

        if (STR_SRC.equals(key)) {
            map.put(STR_SRC, value);
        }

        if (AES_KEY.equals(key)) {
            map.put(AES_KEY, value);
        }
    }

    /**
     *  Judging Empty String
     * @param value input string
     * @return true or false
     */
    public static boolean isEmpty(String value) {
        if (null != value && !value.trim().isEmpty()) {
            return false;
        }

        return true;
    }

    /**
     * Get the error return initialization string
     * @param strErrorInfo error info string
     * @return error info string
     */
    private static String getErrorReturnString(String strErrorInfo) {
        StringBuilder sb = new StringBuilder();
        sb.append(FAILD_RESULT).append(LINE_SEPARATOR).append(strErrorInfo);
        return sb.toString();
    }

    /**
     *  Print string
     * @param strReturnInfo str Return Info String
     */
    private static void printString(String strReturnInfo) {
        System.out.println(strReturnInfo);
    }

    /**
     * Print Error String
     * @param strReturnInfo str Return Info String
     */
    private static void printErrString(String strReturnInfo) {
        System.err.println(strReturnInfo);
    }
}
