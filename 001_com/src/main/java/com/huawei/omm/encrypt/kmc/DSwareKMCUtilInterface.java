package com.huawei.omm.encrypt.kmc;

import com.huawei.omm.encrypt.PasswordUtil;
import com.huawei.omm.encrypt.ShellUtil;
import com.huawei.omm.encrypt.common.kmc.KMCUtil;
import com.huawei.omm.encrypt.kmc.info.Constants;
import com.huawei.omm.encrypt.kmc.info.FsKMCMkInfo;
import com.sun.jna.Memory;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.LongByReference;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Base64;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Shared KMC operations; implementors supply initKmc, and the default methods use the KMCUtil
 * singleton and the DSware native library.
 */
public interface DSwareKMCUtilInterface {
    Logger log = LogManager.getLogger(DSwareKMCUtilInterface.class);

    /**
     * Passed by no method in this interface.
     */
    int KMC_FSMDOMAIN = 2;

    int DECIMAL_16 = 16;

    
    /**
     * <p/>
     * 用于KMC的初始化
     *
     * @return
     */
    abstract boolean initKmc();

    /**
     * <p/>
     * 用于KMC加密
     *
     * @param originText originText
     * @return
     */
    default String encrypt(String originText, int domain) {
        return KMCUtil.getInstance().encrypt(originText, domain);
    }

    /**
     * <p/>
     * 用于KMC解密
     *
     * @param encryptText encryptText
     * @return 字符串
     */
    default String decrypt(String encryptText, int domain) {
        log.debug("Enter decrypt(String cipherText, int domainId)");
        if(encryptText == null) {
            throw new IllegalArgumentException("The cipher text to decrypt cannot be null.");
        }
        // An empty result means KMC decryption failed, so the text is retried as legacy AES
        // ciphertext.
        String passwordDecyptedByKmc = KMCUtil.getInstance().decrypt(encryptText, domain);
        if (!PasswordUtil.isEmptyStr(passwordDecyptedByKmc)) {
            return passwordDecyptedByKmc;
        }
        
        return decryptByAes(encryptText);
    }
    
    /**
     * <p/>
     * 用于AES解密
     *
     * @param encryptContent encryptContent
     * @return 字符串
     */
    default String decryptByAes(String encryptContent) {
        String key = FsmKMCUtil.getInstance().getSSLKey();

        // Values holding shell characters are refused.
        if (ShellUtil.containsIllegalChars(Arrays.asList(key, encryptContent))) {
            log.error("contains illegal chars in cmd.");
            throw new IllegalArgumentException("contains illegal chars in cmd.");
        }

        // The first 16 characters are the hex IV, padded with zero bytes to the block size as
        // openssl pads it; the rest is base64 ciphertext. The key (hex) stays in this process.
        int IVLEN = 16;
        // No key, or text too short to hold the IV, fails as a wrong ciphertext does.
        if (key == null || encryptContent.length() < IVLEN) {
            log.error("Execute decrypt inner error");
            return null;
        }
        String ivValue = encryptContent.substring(0, IVLEN);
        encryptContent = encryptContent.substring(IVLEN);
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(HexFormat.of().parseHex(key), 32), "AES"),
                new IvParameterSpec(Arrays.copyOf(HexFormat.of().parseHex(ivValue), cipher.getBlockSize())));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(encryptContent)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            log.error("Execute decrypt inner error");
            // Returns null on failure, unlike the empty string returned by the KMC path.
            return null;
        }
    }

    /**
     * mk通过 Domainid、KeyId从密钥库中获取
     */

    /**
     * <p/>
     * 获取单个主密钥信息
     *
     * @param enterpriseId enterpriseId
     * @param keyId 密钥ID
     * @return 主密钥明文
     */
    default public String getMkInfoString(int enterpriseId, int keyId) {
        if (!initKmc()) {
            return null;
        }
        FsKMCMkInfo pstMkInfoRef = new FsKMCMkInfo();
        IntByReference pKeyLenref = new IntByReference();
        // 16 * 8 = 128, the declared length given to the native call, which overwrites it with the
        // real key length.
        pKeyLenref.setValue(DECIMAL_16 * Constants.NUM8);
        Memory pbKeyPlainText = null;
        try {
            // Fixed 1024-byte output buffer; the key length reported in pKeyLenref is what is read
            // back.
            pbKeyPlainText = new Memory(1024);
            int ret = DSwareKMCApi.INSTANCE.DSWARE_KMC_GetMkInfo(enterpriseId, keyId,
                pstMkInfoRef.getPointer(), pbKeyPlainText, pKeyLenref);
            if (ret != 0) {
                return null;
            }
            byte[] info = pbKeyPlainText.getByteArray(0, pKeyLenref.getValue());
            return new String(info, StandardCharsets.UTF_8);
        } finally {
            // All three native buffers are released on every path, including the early null
            // return.
            memoryFree(pstMkInfoRef.getPointer());
            memoryFree(pKeyLenref.getPointer());
            memoryFree(pbKeyPlainText);
        }

    }

    /**
     * <p/>
     * 检查密钥库是否可用
     *
     * @return
     */
    default public int checkKmcKeystore() {
        // The result is ignored, so the keystore check runs even if initialization failed.
        initKmc();
        LongByReference errorCode = null;
        try {
            errorCode = new LongByReference();
            int rets = DSwareKMCApi.INSTANCE.DSWARE_KMC_CheckKeyStore(1, errorCode);
            if (rets != 0) {
                log.error("KeyStore file is damaged!!! " + rets);
                // A damaged keystore and an exception both fail the check.
                return Constants.OPERATE_FAILURE;
            }
        } catch (Exception e) {
            log.error("DSWARE_KMC_CheckKeyStore exception!", e);
            return Constants.OPERATE_FAILURE;
        } finally {
            if (errorCode != null) {
                memoryFree(errorCode.getPointer());
            }
        }
        log.error("KeyStore file is ok! ");
        return Constants.OPERATE_SUCCESS;
    }

    /**
     * Releases JNA-allocated memory through JNA itself, which frees it once; a second call is a
     * no-op for that object.
     */
    default void memoryFree(Pointer pointer) {
        if (pointer instanceof Memory) {
            ((Memory) pointer).close();
        }
    }
}
