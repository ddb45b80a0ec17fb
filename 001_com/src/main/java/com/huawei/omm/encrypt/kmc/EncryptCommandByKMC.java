package com.huawei.omm.encrypt.kmc;

public class EncryptCommandByKMC {
    public static void main(String[] args) {
        String passwdCiphertext = "";
        String passwdPlaintext;
        int domain;
        try{
            passwdPlaintext = args[0];
            domain = Integer.parseInt(args[1]);
            // On any failure, such as missing args or a non-numeric domain, the ciphertext stays
            // empty and the program exits with status 1 instead of printing it.
            passwdCiphertext = FsmKMCUtil.getInstance().encrypt(passwdPlaintext, domain);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (passwdCiphertext.isEmpty()) {
            System.exit(1);
        }
        System.out.println(passwdCiphertext);
    }
}
