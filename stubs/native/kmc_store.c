/*
 * Stand-in, not the real key-management library: keystore file code shared by the native
 * stand-ins (see kmc_store.h). File layout: magic (8) | creation time, big-endian (8) |
 * root key (32) | SHA-256 of the preceding 48 bytes (32).
 */
#include "kmc_store.h"

#include <errno.h>
#include <stdio.h>
#include <string.h>
#include <sys/stat.h>
#include <time.h>

#include <openssl/crypto.h>
#include <openssl/evp.h>
#include <openssl/hmac.h>
#include <openssl/rand.h>
#include <openssl/sha.h>

#define KS_MAGIC "KMCSTUB1"
#define KS_BODY_LEN (8 + 8 + KS_ROOT_LEN)
#define KS_FILE_LEN (KS_BODY_LEN + SHA256_DIGEST_LENGTH)

int ks_load(const char *path, KmcKeystore *ks)
{
    unsigned char buf[KS_FILE_LEN + 1];
    unsigned char digest[SHA256_DIGEST_LENGTH];
    FILE *f = fopen(path, "rb");
    if (f == NULL) {
        return errno == ENOENT ? KS_MISSING : KS_DAMAGED;
    }
    size_t n = fread(buf, 1, sizeof(buf), f);
    fclose(f);
    if (n != KS_FILE_LEN || memcmp(buf, KS_MAGIC, 8) != 0) {
        return KS_DAMAGED;
    }
    SHA256(buf, KS_BODY_LEN, digest);
    if (CRYPTO_memcmp(digest, buf + KS_BODY_LEN, SHA256_DIGEST_LENGTH) != 0) {
        return KS_DAMAGED;
    }
    int64_t created = 0;
    for (int i = 0; i < 8; i++) {
        created = (created << 8) | buf[8 + i];
    }
    ks->created = created;
    memcpy(ks->root, buf + 16, KS_ROOT_LEN);
    OPENSSL_cleanse(buf, sizeof(buf));
    return KS_OK;
}

int ks_generate(KmcKeystore *ks)
{
    ks->created = (int64_t) time(NULL);
    return RAND_bytes(ks->root, KS_ROOT_LEN) == 1 ? KS_OK : KS_WRITE_FAILED;
}

static void make_parent_dirs(const char *path)
{
    char dir[4096];
    if (strlen(path) >= sizeof(dir)) {
        return;
    }
    strcpy(dir, path);
    for (char *p = dir + 1; *p != '\0'; p++) {
        if (*p == '/') {
            *p = '\0';
            mkdir(dir, 0700);
            *p = '/';
        }
    }
}

int ks_save(const char *path, const KmcKeystore *ks)
{
    unsigned char buf[KS_FILE_LEN];
    memcpy(buf, KS_MAGIC, 8);
    for (int i = 0; i < 8; i++) {
        buf[8 + i] = (unsigned char) ((uint64_t) ks->created >> (56 - 8 * i));
    }
    memcpy(buf + 16, ks->root, KS_ROOT_LEN);
    SHA256(buf, KS_BODY_LEN, buf + KS_BODY_LEN);

    make_parent_dirs(path);
    FILE *f = fopen(path, "wb");
    int ok = f != NULL && fwrite(buf, 1, sizeof(buf), f) == sizeof(buf);
    if (f != NULL && fclose(f) != 0) {
        ok = 0;
    }
    if (f != NULL) {
        chmod(path, 0600);
    }
    OPENSSL_cleanse(buf, sizeof(buf));
    return ok ? KS_OK : KS_WRITE_FAILED;
}

void ks_derive(const KmcKeystore *ks, const char *label, uint32_t a, uint32_t b,
               unsigned char out[KS_ROOT_LEN])
{
    unsigned char msg[64 + 8];
    size_t len = strlen(label);
    if (len > 64) {
        len = 64;
    }
    memcpy(msg, label, len);
    for (int i = 0; i < 4; i++) {
        msg[len + i] = (unsigned char) (a >> (24 - 8 * i));
        msg[len + 4 + i] = (unsigned char) (b >> (24 - 8 * i));
    }
    unsigned int outLen = KS_ROOT_LEN;
    HMAC(EVP_sha256(), ks->root, KS_ROOT_LEN, msg, len + 8, out, &outLen);
}

void ks_to_hex(const unsigned char *in, size_t len, char *out)
{
    static const char hex[] = "0123456789abcdef";
    for (size_t i = 0; i < len; i++) {
        out[2 * i] = hex[in[i] >> 4];
        out[2 * i + 1] = hex[in[i] & 0xF];
    }
}
