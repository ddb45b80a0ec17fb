/*
 * Stand-in, not the real key-management library: the keystore file shared by the two native
 * stand-ins of this folder (libomm_kmca.so and libfsbKmcTool.so). A keystore holds one random
 * root key and its creation time, sealed by a SHA-256 checksum; working keys are derived from
 * the root key with HMAC-SHA256.
 */
#ifndef KMC_STORE_H
#define KMC_STORE_H

#include <stddef.h>
#include <stdint.h>

#define KS_ROOT_LEN 32

#define KS_OK 0
#define KS_MISSING 1
#define KS_DAMAGED 2
#define KS_WRITE_FAILED 3

typedef struct {
    int64_t created;
    unsigned char root[KS_ROOT_LEN];
} KmcKeystore;

/* Reads and checks a keystore file: KS_OK, KS_MISSING or KS_DAMAGED. */
int ks_load(const char *path, KmcKeystore *ks);

/* A fresh keystore with a random root key, created now: KS_OK or KS_WRITE_FAILED. */
int ks_generate(KmcKeystore *ks);

/* Writes the keystore, making the missing folders of its path: KS_OK or KS_WRITE_FAILED. */
int ks_save(const char *path, const KmcKeystore *ks);

/* out = HMAC-SHA256(root key, label | a | b), both numbers big-endian. */
void ks_derive(const KmcKeystore *ks, const char *label, uint32_t a, uint32_t b,
               unsigned char out[KS_ROOT_LEN]);

/* Writes len bytes as 2 * len lowercase hex characters, with no terminating NUL. */
void ks_to_hex(const unsigned char *in, size_t len, char *out);

#endif
