/*
 * Tomcat NIO HTTP/1.1 connector whose keystore password is decrypted through FsmKMCUtil under
 * domain 2 before the parent connector receives it.
 */
package com.zennorex.huawei.tomcat.http11;

import com.huawei.omm.encrypt.kmc.FsmKMCUtil;

import org.apache.coyote.http11.Http11NioProtocol;

/**
 * Http11Protocol
 *  
 */
public class Http11Protocol extends Http11NioProtocol {
    private static final int FSM_DOMAIN_ID = 2;

    
    @Override
    public void setKeystorePass(String keystorePass) {
        FsmKMCUtil fsmKMCUtil = FsmKMCUtil.getInstance();
        super.setKeystorePass(fsmKMCUtil.decrypt(keystorePass, FSM_DOMAIN_ID));
    }
}
