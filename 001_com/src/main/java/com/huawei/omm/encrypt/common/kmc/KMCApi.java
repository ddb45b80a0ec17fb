package com.huawei.omm.encrypt.common.kmc;

import com.sun.jna.Callback;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

/**
 * JNA binding to the native omm_kmca library; each method maps by name to a C function, and return
 * codes are compared against KMCA_SUCCESS.
 */
public interface KMCApi extends Library {

    /**
     * The library loads when this interface is first touched, so a missing omm_kmca fails class
     * initialization for every caller, not just the first call.
     */
    KMCApi INSTANCE = Native.load("omm_kmca", KMCApi.class);

    /**
     * Every int-returning native call reports success only with this value; any other value is a
     * library error code.
     */
    public static final int KMCA_SUCCESS = 0;
    
    /**
     * <p/>KMCA_Init接口，初始化KMCA工具
     * @param log_fn
     * @param primary_ks_key_path
     * @param standby_ks_key_path
     * @return
     */
    public int KMCA_Init(KMCApi.P_FUNC_KMCA_LOG log_fn, String primary_ks_key_path, String standby_ks_key_path);

    /**
     * <p/>KMCA_Finalize接口，释放KMCA工具
     * @return
     */
    public int KMCA_Finalize();

    /**
     * <p/>KMCA_Reset接口，重置KMCA工具
     * @return
     */
    public int KMCA_Reset();

    /**
     * <p/>KMCA_Encrypt接口，加密主密钥保护的数据
     * @param enterpriseId
     * @param plainText
     * @param plainTextLen
     * @param cipherText
     * @param cipherTextLen
     * @return
     */
    public int KMCA_Encrypt(int enterpriseId, String plainText, int plainTextLen, PointerByReference cipherText,
        IntByReference cipherTextLen);

    /**
     * <p/>KMCA_Decrypt接口，解密主密钥保护的数据
     * @param enterpriseId
     * @param cipherText
     * @param cipherTextLen
     * @param plainText
     * @param plainTextLen
     * @return
     */
    public int KMCA_Decrypt(int enterpriseId, String cipherText, int cipherTextLen, PointerByReference plainText,
        IntByReference plainTextLen);
    
    
    
    
    /**
     * <p/>KMCA_MemClearFree接口，清理内存后释放内存
     * @param mem
     * @param effectiveLen
     */
    public void KMCA_MemClearFree(Pointer mem, int effectiveLen);

    /**
     * <p/>KMC回调接口类,用于打印KMC日志
     */
    public interface P_FUNC_KMCA_LOG extends Callback {
        /**
         * <p/>log_level对应关系
         * LOG_CRITICAL = 0
         * LOG_ERROR = 1
         * LOG_WARNING = 2
         * LOG_INFO = 3
         * LOG_DEBUG = 4
         * @param puiPid
         * @param uiLogLevel
         * @param pszFuncName
         * @param iLine
         * @param uiLogId
         * @param pszFormat
         * @param ah
         */
        public void invoke(int puiPid, int uiLogLevel, String pszFuncName, int iLine, int uiLogId, String pszFormat,
            Pointer ah);

    }
    
}
