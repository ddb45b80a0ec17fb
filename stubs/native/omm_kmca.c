/*
 * Stand-in, not the real library: libomm_kmca.so, the KMCA calls that KMCApi binds through JNA.
 * KMCA_Init opens the keystore (primary path, standby as fallback, a new one with a fresh random
 * root key when neither exists). KMCA_Encrypt seals text with AES-256-GCM under a key derived
 * from the root key and the domain id; the ciphertext is one hex token:
 * version (1) | IV (12) | tag (16) | ciphertext.
 */
#include "kmc_store.h"

#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

#include <openssl/crypto.h>
#include <openssl/evp.h>
#include <openssl/rand.h>

#define KMCA_SUCCESS 0
#define KMCA_ERR_PARAM 1
#define KMCA_ERR_NOT_INIT 2
#define KMCA_ERR_KEYSTORE 3
#define KMCA_ERR_CRYPTO 4
#define KMCA_ERR_FORMAT 5

#define LOG_ERROR 1
#define LOG_WARNING 2
#define LOG_INFO 3

#define CIPHER_VERSION 1
#define IV_LEN 12
#define TAG_LEN 16
#define HEADER_LEN (1 + IV_LEN + TAG_LEN)

/* The message is passed already formatted, with no argument list. */
typedef void (*KmcaLogFn)(int pid, int level, const char *func, int line, int logId,
                          const char *msg, void *args);

static KmcaLogFn g_log;
static KmcKeystore g_ks;
static int g_ready;

static void kmca_log(int level, const char *func, int line, const char *fmt, ...)
{
    char msg[512];
    va_list args;
    if (g_log == NULL) {
        return;
    }
    va_start(args, fmt);
    vsnprintf(msg, sizeof(msg), fmt, args);
    va_end(args);
    g_log((int) getpid(), level, func, line, 0, msg, NULL);
}

int KMCA_Init(KmcaLogFn log_fn, const char *primary, const char *standby)
{
    g_log = log_fn;
    if (primary == NULL || standby == NULL) {
        return KMCA_ERR_PARAM;
    }
    int primaryRet = ks_load(primary, &g_ks);
    if (primaryRet == KS_OK) {
        kmca_log(LOG_INFO, __func__, __LINE__, "keystore %s opened", primary);
        g_ready = 1;
        return KMCA_SUCCESS;
    }
    int standbyRet = ks_load(standby, &g_ks);
    if (standbyRet == KS_OK) {
        kmca_log(LOG_WARNING, __func__, __LINE__, "keystore %s unreadable, standby %s opened",
                 primary, standby);
        g_ready = 1;
        return KMCA_SUCCESS;
    }
    if (primaryRet != KS_MISSING || standbyRet != KS_MISSING) {
        kmca_log(LOG_ERROR, __func__, __LINE__, "keystores %s and %s are damaged", primary, standby);
        return KMCA_ERR_KEYSTORE;
    }
    if (ks_generate(&g_ks) != KS_OK) {
        return KMCA_ERR_CRYPTO;
    }
    int saved = (ks_save(primary, &g_ks) == KS_OK) + (ks_save(standby, &g_ks) == KS_OK);
    if (saved == 0) {
        kmca_log(LOG_ERROR, __func__, __LINE__, "keystore %s cannot be written", primary);
        OPENSSL_cleanse(&g_ks, sizeof(g_ks));
        return KMCA_ERR_KEYSTORE;
    }
    kmca_log(LOG_INFO, __func__, __LINE__, "new keystore %s created", primary);
    g_ready = 1;
    return KMCA_SUCCESS;
}

static int gcm(int encrypt, int domain, const unsigned char *iv, const unsigned char *in, int inLen,
               unsigned char *out, unsigned char *tag)
{
    unsigned char key[KS_ROOT_LEN];
    int len = 0;
    int ok;
    ks_derive(&g_ks, "KMCA-DOMAIN", (uint32_t) domain, 0, key);
    EVP_CIPHER_CTX *ctx = EVP_CIPHER_CTX_new();
    ok = ctx != NULL
        && EVP_CipherInit_ex(ctx, EVP_aes_256_gcm(), NULL, NULL, NULL, encrypt) == 1
        && EVP_CIPHER_CTX_ctrl(ctx, EVP_CTRL_GCM_SET_IVLEN, IV_LEN, NULL) == 1
        && EVP_CipherInit_ex(ctx, NULL, NULL, key, iv, encrypt) == 1
        && EVP_CipherUpdate(ctx, out, &len, in, inLen) == 1
        && (encrypt || EVP_CIPHER_CTX_ctrl(ctx, EVP_CTRL_GCM_SET_TAG, TAG_LEN, tag) == 1)
        && EVP_CipherFinal_ex(ctx, out + len, &len) == 1
        && (!encrypt || EVP_CIPHER_CTX_ctrl(ctx, EVP_CTRL_GCM_GET_TAG, TAG_LEN, tag) == 1);
    EVP_CIPHER_CTX_free(ctx);
    OPENSSL_cleanse(key, sizeof(key));
    return ok;
}

int KMCA_Encrypt(int domain, const char *plainText, int plainTextLen, char **cipherText,
                 int *cipherTextLen)
{
    if (!g_ready) {
        return KMCA_ERR_NOT_INIT;
    }
    if (plainText == NULL || plainTextLen < 0 || cipherText == NULL || cipherTextLen == NULL) {
        return KMCA_ERR_PARAM;
    }
    *cipherText = NULL;
    *cipherTextLen = 0;
    size_t plainLen = strnlen(plainText, (size_t) plainTextLen);
    size_t blobLen = HEADER_LEN + plainLen;
    unsigned char *blob = malloc(blobLen);
    char *out = malloc(2 * blobLen + 1);
    int ok = blob != NULL && out != NULL && RAND_bytes(blob + 1, IV_LEN) == 1;
    if (ok) {
        blob[0] = CIPHER_VERSION;
        ok = gcm(1, domain, blob + 1, (const unsigned char *) plainText, (int) plainLen,
                 blob + HEADER_LEN, blob + 1 + IV_LEN);
    }
    if (!ok) {
        free(blob);
        free(out);
        kmca_log(LOG_ERROR, __func__, __LINE__, "encryption failed");
        return KMCA_ERR_CRYPTO;
    }
    ks_to_hex(blob, blobLen, out);
    out[2 * blobLen] = '\0';
    free(blob);
    *cipherText = out;
    *cipherTextLen = (int) (2 * blobLen);
    return KMCA_SUCCESS;
}

static int hex_value(char c)
{
    if (c >= '0' && c <= '9') {
        return c - '0';
    }
    if (c >= 'a' && c <= 'f') {
        return c - 'a' + 10;
    }
    if (c >= 'A' && c <= 'F') {
        return c - 'A' + 10;
    }
    return -1;
}

int KMCA_Decrypt(int domain, const char *cipherText, int cipherTextLen, char **plainText,
                 int *plainTextLen)
{
    if (!g_ready) {
        return KMCA_ERR_NOT_INIT;
    }
    if (cipherText == NULL || cipherTextLen < 0 || plainText == NULL || plainTextLen == NULL) {
        return KMCA_ERR_PARAM;
    }
    *plainText = NULL;
    *plainTextLen = 0;
    size_t hexLen = strnlen(cipherText, (size_t) cipherTextLen);
    if (hexLen % 2 != 0 || hexLen < 2 * HEADER_LEN) {
        return KMCA_ERR_FORMAT;
    }
    size_t blobLen = hexLen / 2;
    unsigned char *blob = malloc(blobLen);
    if (blob == NULL) {
        return KMCA_ERR_CRYPTO;
    }
    for (size_t i = 0; i < blobLen; i++) {
        int high = hex_value(cipherText[2 * i]);
        int low = hex_value(cipherText[2 * i + 1]);
        if (high < 0 || low < 0) {
            free(blob);
            return KMCA_ERR_FORMAT;
        }
        blob[i] = (unsigned char) (high << 4 | low);
    }
    size_t plainLen = blobLen - HEADER_LEN;
    char *out = malloc(plainLen + 1);
    int ok = blob[0] == CIPHER_VERSION && out != NULL
        && gcm(0, domain, blob + 1, blob + HEADER_LEN, (int) plainLen, (unsigned char *) out,
               blob + 1 + IV_LEN);
    free(blob);
    if (!ok) {
        if (out != NULL) {
            OPENSSL_cleanse(out, plainLen);
        }
        free(out);
        kmca_log(LOG_ERROR, __func__, __LINE__, "text is no ciphertext of domain %d", domain);
        return KMCA_ERR_FORMAT;
    }
    out[plainLen] = '\0';
    *plainText = out;
    *plainTextLen = (int) plainLen;
    return KMCA_SUCCESS;
}

void KMCA_MemClearFree(void *mem, int effectiveLen)
{
    if (mem == NULL) {
        return;
    }
    if (effectiveLen > 0) {
        OPENSSL_cleanse(mem, (size_t) effectiveLen);
    }
    free(mem);
}
