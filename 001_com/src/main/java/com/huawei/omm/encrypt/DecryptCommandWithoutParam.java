/*
 * Reads whitespace-separated name:value tokens from standard input and collects encType, strSrc
 * and key. When encType is AES256_CBC, it prints the KMC decryption of strSrc. main parses the
 * tokens into three locals and then hands them to decryptCommandLine, which calls FsmKMCUtil with
 * domain id 2 and writes the result to standard output. Failures are reported as a Result:-1 line
 * followed by a message.
 */
package com.huawei.omm.encrypt;

import com.huawei.omm.encrypt.kmc.FsmKMCUtil;

import java.util.Scanner;

/**
 *  Decryption command with no parameters
 */
public class DecryptCommandWithoutParam {
    /**
     * Printed as the first line of every error message, ahead of the line separator and the detail
     * text.
     */
    private static final String FAILD_RESULT = "Result:-1";

    private static final int SPLIT_ARRAY_SIZE = 2;

    private static final int VALUE_INDEX = 1;

    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    private static final String ENC_TYPE = "encType";
    private static final String STR_SRC = "strSrc";
    private static final String AES_KEY = "key";
    private static final String AES_256_CBC = "AES256_CBC";

    private static final int FSM_DOMAIN_ID = 2;

    /**
     * decrypt Command Line
     * @param encAlgorithm encrypt algorithm
     * @param content content
     * @param aeskey secret key
     */
    public static void decryptCommandLine(String encAlgorithm, String content, String aeskey) {
        // Any other encType prints nothing, including null when no encType token was read.
        if (AES_256_CBC.equals(encAlgorithm)) {
            printString(FsmKMCUtil.getInstance().decrypt(content, FSM_DOMAIN_ID));
        }
    }

    public static void main(String[] args) {
        String encType = null;
        String strSrc = null;
        String aesKey = null;

        // Scanner.next splits on whitespace, so a value that contains spaces cannot be passed as
        // one token.
        try (Scanner sc = new Scanner(System.in)) {
            String strArg = null;
            if (sc.hasNext()) {
                strArg = sc.next();
            }

            // With no token at all on standard input, the error goes to stdout rather than stderr,
            // and nothing is decrypted.
            if (null == strArg) {
                printString(getErrorReturnString("args is empty!"));
                return;
            }

            while (null != strArg) {
                String[] splitArray = strArg.split(":");
                // A first part equal to detectabile, in any letter case, ends the run at once
                // without decrypting, even after other tokens were read.
                if (splitArray.length > 0 && "detectabile".equalsIgnoreCase(splitArray[0])) {
                    printString("Currently using Kmc decryption");
                    return;
                }

                // Exactly two parts are required. strSrc:abc gives [strSrc, abc] and is kept,
                // while strSrc:a:b gives three parts and key: gives one because split drops the
                // trailing empty part, so both are ignored. A repeated name overwrites the earlier
                // value, and unknown names are dropped.
                if (isLegalInput(splitArray)) {
                    if (!isEmpty(splitArray[VALUE_INDEX])) {
                        if (ENC_TYPE.equals(splitArray[0])) {
                            encType = splitArray[VALUE_INDEX];
                        }
                        if (STR_SRC.equals(splitArray[0])) {
                            strSrc = splitArray[VALUE_INDEX];
                        }
                        if (AES_KEY.equals(splitArray[0])) {
                            aesKey = splitArray[VALUE_INDEX];
                        }
                    }
                }

                strArg = null;
                if (sc.hasNext()) {
                    strArg = sc.next();
                }
            }

            decryptCommandLine(encType, strSrc, aesKey);
        } catch (Exception e) {
            printErrString(getErrorReturnString("ERROR: Run decryptCommandLine exception."));
            e.printStackTrace();
        }
    }

    private static boolean isLegalInput(String[] splitArray) {
        return null != splitArray && splitArray.length == SPLIT_ARRAY_SIZE
                && !isEmpty(splitArray[0]);
    }

    /**
     *  determine empty string
     * @param value input string
     * @return true or false
     */
    public static boolean isEmpty(String value) {
        // Whitespace-only text counts as empty, but callers still store the untrimmed value.
        if (null != value && !value.trim().isEmpty()) {
            return false;
        }

        return true;
    }

    /**
     * Build the error return string
     * @param strErrorInfo error info string
     * @return error info string
     */
    private static String getErrorReturnString(String strErrorInfo) {
        StringBuilder sb = new StringBuilder();
        sb.append(FAILD_RESULT).append(LINE_SEPARATOR).append(strErrorInfo);
        return sb.toString();
    }

    /**
     * @param strReturnInfo str Return Info String
     */
    private static void printString(String strReturnInfo) {
        System.out.println(strReturnInfo);
    }

    /**
     * @param strReturnInfo str Return Info String
     */
    private static void printErrString(String strReturnInfo) {
        System.err.println(strReturnInfo);
    }

}
