/*
 * Joins the two native key stores into one initialization path and fetches master keys from the
 * DSWARE store. initKmc first initializes the KMCA tool with fixed primary and standby key files,
 * then the DSWARE library, each guarded by a static flag. The constructor calls it, so getInstance
 * returns an initialized object when both steps succeed. getMkInfo fills a native structure and a
 * 1024-byte buffer, copies the key text out and frees both. getSSLKey caches that key for the AES
 * fallback in decryptByAes.
 */
package com.huawei.omm.encrypt.kmc;

import com.huawei.omm.encrypt.common.kmc.KMCUtil;
import com.huawei.omm.encrypt.kmc.info.Constants;
import com.huawei.omm.encrypt.kmc.info.KMCMkInfo;
import com.huawei.omm.encrypt.kmc.info.MKInfo;
import com.sun.jna.Memory;
import com.sun.jna.ptr.IntByReference;

import java.nio.charset.StandardCharsets;

public class FsmKMCUtil implements DSwareKMCUtilInterface {
    /**
     * 是否初始化成功
     */
    private static boolean kMCInitOK = false;
    /**
     * 口令密钥文件
     */
    private static final String KMCA_PRIMARY_KEY = "/opt/dsware/tools/kmc/conf/primary_ks.key";
    /**
     * 口令辅助密钥文件
     */
    private static final String KMCA_STANDBY_KEY = "/opt/dsware/tools/kmc/bkp/standby_ks.key";

    /**
     * Shared by all instances and set on the first successful lookup; null means the key has not
     * been found yet.
     */
    private static String sslKey = null;

    private static FsmKMCUtil instance;

    public static synchronized FsmKMCUtil getInstance() {
        if (instance == null) {
            instance = new FsmKMCUtil();
        }

        return instance;
    }

    /**
     * 构造方法
     */
    public FsmKMCUtil() {
        // The result is ignored, so a failed initialization still yields an object, and getMkInfo
        // calls initKmc again before each lookup.
        initKmc();
    }

    @Override
    public boolean initKmc() {
        // Short-circuits: DSWARE initialization runs only once the KMCA tool is initialized.
        return KMCUtil.getInstance().initKmcTool(KMCA_PRIMARY_KEY, KMCA_STANDBY_KEY) && initFsmKmc();
    }

    /**
     * <p/>
     * DSWARE_KMC_Initialize配置文件的初始化
     *
     * @return kMCInitOK
     */
    private boolean initFsmKmc() {
        // Static flag, so after one success DSWARE_KMC_Initialize is not called again by this
        // class in the process.
        if (kMCInitOK) {
            return true;
        }
        log.info("DSWARE_KMC_Initialize Start!!!");
        int ret;
        try {
            ret = DSwareKMCApi.INSTANCE.DSWARE_KMC_Initialize("FSM");
            if (ret != 0) {
                log.error("DSWARE_KMC_Initialize failed!!! ret = " + ret);
                return false;
            }
        } catch (Exception e) {
            log.error("DSWARE_KMC_Initialize exception!", e);
            return false;
        }

        kMCInitOK = true;
        log.info("DSWARE_KMC_Initialize successful!!!");
        return kMCInitOK;
    }

    /**
     * <p/>
     * 获取ssl密钥
     *
     * @return
     */
    public String getSSLKey() {
        if (sslKey != null) {
            return sslKey;
        }
        // Domain 150, key 0; stays null, and is looked up again next time, when the native lookup
        // fails.
        MKInfo mkInfo = getMkInfo(150, 0);
        sslKey = mkInfo == null ? null : mkInfo.getValue();
        return sslKey;
    }

    public MKInfo getMkInfo(int domain, int keyIndex) {
        log.debug("Enter getMkInfo(int domainId, int keyId)");
        // Result ignored; the native lookup is attempted even when initialization fails, and its
        // return code then decides the outcome.
        initKmc();
        MKInfo info = null;

        KMCMkInfo pstMkInfoRef = new KMCMkInfo();
        IntByReference pKeyLenref = new IntByReference();
        // Tells the native call how many key bytes it may write; afterwards the value is read as
        // the key length used to slice the buffer.
        pKeyLenref.setValue(Constants.NUM128);
        Memory pbKeyPlainText = null;
        try {
            pbKeyPlainText = new Memory(1024);
            int ret = DSwareKMCApi.INSTANCE.DSWARE_KMC_GetMkInfo(domain, keyIndex,
                    pstMkInfoRef.getPointer(), pbKeyPlainText, pKeyLenref);
            if (ret != 0) {
                log.error("KMC Get Mk Info error, ret = {}", ret);

                return info;
            }
            // Copies the fields the native call wrote into the structure's native memory back into
            // its Java fields before conversion.
            pstMkInfoRef.read();
            info = pstMkInfoRef.toMKinfo();
            byte[] keyInfo = pbKeyPlainText.getByteArray(0, pKeyLenref.getValue());
            String mk = new String(keyInfo, StandardCharsets.UTF_8);
            info.setValue(mk);
        } finally {
            // Runs on every path; memoryFree closes only JNA Memory instances and leaves pointers
            // of any other kind alone.
            memoryFree(pstMkInfoRef.getPointer());
            memoryFree(pKeyLenref.getPointer());
            memoryFree(pbKeyPlainText);
        }
        log.debug("End getMkInfo(int domainId, int keyId)");
        return info;
    }

}
