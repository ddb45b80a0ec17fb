package com.huawei.omm.encrypt.kmc;

import com.huawei.omm.encrypt.PasswordUtil;
import com.huawei.omm.encrypt.ShellUtil;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DecryptCommandByKMC {
    private static final Logger LOG = LogManager.getLogger(DecryptCommandByKMC.class);

    /**
     * 密文，项目号，输出 文件
     * @param args args
     */
    public static void main(String[] args) {
        String passwdPlaintext = "";
        String fileName = "";

        // Three arguments write the plaintext to the file; with two, only a blank line is printed.
        boolean newVersion = (args.length == 3);
        String passwdCiphertext;
        int domain;
        try {
            passwdCiphertext = args[0];
            domain = Integer.parseInt(args[1]);
            if (newVersion) {
                fileName = args[2];
            }
            // Any exception leaves the plaintext empty.
            passwdPlaintext = FsmKMCUtil.getInstance().decrypt(passwdCiphertext, domain);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!newVersion) {
            System.out.println("");
            return;
        }
        // A failed decryption writes nothing to the file and exits with status 1.
        if (PasswordUtil.isEmptyStr(passwdPlaintext)) {
            LOG.error("decrypt failed, nothing is written to {}.", fileName);
            System.exit(1);
        }

        // escape single quotes so the plaintext stays inside the quoted echo argument
        String quotedPlaintext = passwdPlaintext.replace("'", "'\\''");
        String cmd = "echo '" + quotedPlaintext + "' >> " + fileName;
        // Only the file name is screened; the plaintext is protected by the single-quote escaping
        // above.
        if (!ShellUtil.containsIllegalChars(fileName)) {
            ShellUtil.runShell(cmd);
        } else {
            LOG.error("file {} contains illegal char.", fileName);
        }
    }
}
