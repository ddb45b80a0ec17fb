package com.huawei.omm.encrypt.kmc;

import com.sun.jna.Library;
import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.LongByReference;
import com.sun.jna.ptr.PointerByReference;

public interface DSwareKMCApi extends Library {
    DSwareKMCApi INSTANCE = Native.load("fsbKmcTool",
            DSwareKMCApi.class);

    /**
     * DSWare KMC初始化
     * @param kmcModuleName
     * @return
     */
    int DSWARE_KMC_Initialize(String kmcModuleName);

    /**
     * <p/>
     * DSWare KMC 去初始化
     * @return 0表示成功
     */
    int DSWARE_KMC_Finalize();

    /**
     * <p/>
     * DSwareKmcEncrypt.
     *
     * @param enterpriseId Domain ID 
     * @param plainTextBuf 待加密的口令
     * @param plainTextLen 待加密口令的长度
     * @param cipherData 加密后的密文
     * @param cipherLenth 加密后的密文长度
     * @return 0 表示成功
     */
    int DSWARE_KMC_Encrypt(int enterpriseId, String plainTextBuf,
            int plainTextLen, PointerByReference cipherData,
            IntByReference cipherLenth);

    /**
     * <p/>
     * DSWare KMC解密.
     *
     * @param enterpriseId Domain ID 
     * @param cipherData 待解密的口令
     * @param cipherLen 待解密口令的长度
     * @param plainTextBuf 解密后的口令
     * @param plainTextLen 解密后口令的长度
     * @return 0 表示成功
     */
    int DSWARE_KMC_Decrypt(int enterpriseId, String cipherData,
            int cipherLen, PointerByReference plainTextBuf,
            IntByReference plainTextLen);

    /**
     * <p/>
     * 获取密钥ID列表
     *
     * @param domainId Domain ID
     * @param keyIdList 密钥id列表
     * @param keyIdNum 密钥id个数
     * @return int
     */
    int DSWARE_KMC_GetKeyId_List(int domainId, PointerByReference keyIdList,
            IntByReference keyIdNum);

    /**
     * <p/>
     * 获取当前的主密钥个数
     *
     * @param mkCount 主密钥的个数
     * @return 0 表示成功
     */
    int DSWARE_KMC_GetMkNum(IntByReference mkCount);

    /**
     * <p/>
     * 获取主密钥明文
     *
     * @param enterpriseId Domain ID
     * @param keyId 密钥ID
     * @param mkInfoData 主密钥信息
     * @param mkData 主密钥明文
     * @param mkLen 主密钥明文长度
     * @return int
     */
    int DSWARE_KMC_GetMkInfo(int enterpriseId, int keyId,
            Pointer mkInfoData, Memory mkData, IntByReference mkLen);

    /**
     * <p/>
     * 更新根密钥
     *
     * @return  0表示成功
     */
    int DSWARE_KMC_UpdateRootKey();

    /**
     * <p/>
     * 更新主密钥
     *
     * @param enterpriseId enterpriseId
     * @param keyId keyId
     * @param mkValue 主密钥明文
     * @param mkLen 主密钥长度
     * @return int  0 表示成功
     */
    int DSWARE_KMC_UpdateMK(int enterpriseId, int keyId, String mkValue,
            int mkLen);

    /**
     * <p/>
     * 激活主密钥
     *
     * @param enterpriseId enterpriseId
     * @param keyId 密钥ID
     * @return int 0 表示成功
     */
    int DSWARE_KMC_ActiveMK(int enterpriseId, int keyId);

    /**
     * <p/>
     * 密钥库检查
     * @param params 预留字段，默认填1
     * @param errCode 错误码
     * @return int 0 表示成功
     */
    int DSWARE_KMC_CheckKeyStore(int params, LongByReference errCode);
}
