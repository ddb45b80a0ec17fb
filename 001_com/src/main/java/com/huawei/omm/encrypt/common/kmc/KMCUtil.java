/*
 * Wraps the native KMCA library behind a lazily created singleton. initKmcTool must succeed once
 * before encrypt or decrypt do any work, and a static flag records that success. Each crypto call
 * passes the text to native code and reads the returned native buffer as a string. It then
 * releases that buffer through KMCA_MemClearFree on both the success and the error path. Every
 * failure, including null input or an uninitialized tool, comes back as an empty string rather
 * than an exception, and native return codes are logged.
 */
package com.huawei.omm.encrypt.common.kmc;

import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import java.nio.charset.Charset;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 接口KMC工具类
 */
public class KMCUtil {

    private static final Logger LOG = LogManager.getLogger(KMCUtil.class);

    /**
     * Native log levels run 0 to 4 per the callback's documentation, so every documented level
     * passes this filter, and each message is written at debug level whatever its own level.
     */
    private static final int LOG_LEVEL = 4;
    
    private static KMCUtil instance;
    
    /**
     * Static, so it is shared by every instance; it is set only after KMCA_Init reports success,
     * and from then on initKmcTool returns true without calling native code again.
     */
    private static boolean initialed = false;
    
    /**
     * Kept in a field so the callback object stays referenced while the native library, which
     * receives it in KMCA_Init, may still call it.
     */
    private KMCApi.P_FUNC_KMCA_LOG log_fn = new KMCApi.P_FUNC_KMCA_LOG() {
        
        @Override
        public void invoke(int uiPid, int uiLogLev, String pszFuncNam, int iLine, int uiLogId,
            String pszFormat, Pointer ah) {
            if (uiLogLev <= LOG_LEVEL) {
                // Only the raw format string is logged; the variadic argument pointer ah is not
                // expanded into it.
                LOG.debug(
                    "[KMCA][{}][Pid={},FuncNam={}, Line={}]{}",
                    uiLogLev,
                    uiPid,
                    pszFuncNam,
                    iLine,
                    pszFormat);
            }
        }
    };
    
    /**
     * <p/>获取KMCUtil的单例对象
     * @return instance
     */
    public static synchronized KMCUtil getInstance() {
        if (instance == null) {
            instance = new KMCUtil();
        }
        return instance;
    }
    
    /**
     * <p/>KMC工具初始化
     * @param primary_ks_key_path
     * @param standby_ks_key_path
     * @return
     */
    public boolean initKmcTool(String primary_ks_key_path, String standby_ks_key_path) {
        
        if (initialed) {
            LOG.debug("KMCA has initialed");
            return true;
        }
        
        int ret = KMCApi.INSTANCE.KMCA_Init(log_fn, primary_ks_key_path, standby_ks_key_path);
        if (ret != KMCApi.KMCA_SUCCESS) {
            LOG.error("KMCA_Init failed, ret =" + ret);
            return false;
        }
        
        initialed = true;
        LOG.debug("KMCA_Init success");
        return true;
    }

    /**
     * <p/>
     * 用于KMC加密
     * @return
     */
    public String encrypt(String plainText, int enterpriseId) {
       
        // The init check comes before the null check here, so an uninitialized tool is logged even
        // for null input; decrypt checks in the opposite order.
        if(!initialed) {
            LOG.info("KMCA has not initialed");
            return "";
        }
        
        if (plainText == null) {
            return "";
        }

        PointerByReference cipherText = new PointerByReference();
        IntByReference cipherTextLen = new IntByReference();
        
        // The length is the byte count of the native string JNA passes, in JNA's string encoding.
        int ret = KMCApi.INSTANCE.KMCA_Encrypt(enterpriseId, plainText,
            plainText.getBytes(Charset.forName(Native.getDefaultStringEncoding())).length, cipherText, cipherTextLen);
        
        if (ret != KMCApi.KMCA_SUCCESS) {
            LOG.error("KMCA_Encrypt failed, ret =" + ret);
            // The out-pointer and length are handed to the native free routine on failure too, so
            // anything the call allocated is cleared.
            KMCApi.INSTANCE.KMCA_MemClearFree(cipherText.getValue(), cipherTextLen.getValue());
            return "";
        }
        
        // Reads a NUL-terminated string from offset 0 in JNA's default encoding; the returned
        // length is used only when clearing the buffer.
        String encrypted = cipherText.getValue().getString(0);
        KMCApi.INSTANCE.KMCA_MemClearFree(cipherText.getValue(), cipherTextLen.getValue());
        
        return encrypted;
    }

    /**
     * <p/>用于KMC解密
     * @param cipherText
     * @param enterpriseId Domain ID
     * @return
     */
    public String decrypt(String cipherText, int enterpriseId){
        if (cipherText == null) {
            return "";
        }
        
        if(!initialed) {
            LOG.info("KMCA has not initialed");
            return "";
        }
        
        PointerByReference plainText = new PointerByReference();
        IntByReference plainTextLen = new IntByReference();
        
        // The length passed is cipherText.length(), a char count, which equals the byte count for
        // ASCII cipher text.
        int ret = KMCApi.INSTANCE.KMCA_Decrypt(enterpriseId, cipherText, cipherText.length(), plainText, plainTextLen);
        
        if (ret != KMCApi.KMCA_SUCCESS) {
            LOG.error("KMCA_Decrypt failed, ret =" + ret);
            KMCApi.INSTANCE.KMCA_MemClearFree(plainText.getValue(), plainTextLen.getValue());
            return "";
        }
        
        String decrypted = plainText.getValue().getString(0);
        KMCApi.INSTANCE.KMCA_MemClearFree(plainText.getValue(), plainTextLen.getValue());
        
        return decrypted;
    }

}
