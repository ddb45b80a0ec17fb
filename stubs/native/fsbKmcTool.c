/*
 * Stand-in, not the real library: libfsbKmcTool.so, the DSWARE_KMC calls that DSwareKMCApi binds
 * through JNA. Each module has a keystore file of its own,
 * /opt/dsware/tools/kmc/conf/dsware_<module>.ks, created with a fresh random root key on first
 * use. The master key of a domain and key id is derived from that root key.
 */
#include "kmc_store.h"

#include <stdio.h>
#include <string.h>
#include <time.h>

#include <openssl/crypto.h>

#define DSWARE_KS_DIR "/opt/dsware/tools/kmc/conf"

#define DSWARE_SUCCESS 0
#define DSWARE_ERR_PARAM 1
#define DSWARE_ERR_NOT_INIT 2
#define DSWARE_ERR_KEYSTORE 3
#define DSWARE_ERR_BUFFER 4

#define MK_HEX_LEN (2 * KS_ROOT_LEN)
#define MK_TYPE_ENCRYPT 1
#define MK_STATUS_ACTIVE 1
#define MK_GEN_BY_SYSTEM 0
#define MK_LIFETIME_SECONDS (365LL * 24 * 3600)

/* The layout that KMCMkInfo reads; month counts from 0 as in struct tm. */
typedef struct {
    uint16_t year;
    uint8_t month;
    uint8_t date;
    uint8_t hour;
    uint8_t minute;
    uint8_t second;
    uint8_t dayInWeek;
} KmcDateTime;

typedef struct {
    uint32_t domainId;
    uint32_t keyId;
    uint16_t type;
    uint8_t status;
    uint8_t genStyle;
    KmcDateTime createTimeUtc;
    KmcDateTime expiredTimeUtc;
} KmcMkInfo;

static KmcKeystore g_ks;
static char g_path[512];
static int g_ready;

int DSWARE_KMC_Initialize(const char *module)
{
    if (module == NULL || module[0] == '\0' || strchr(module, '/') != NULL
        || snprintf(g_path, sizeof(g_path), "%s/dsware_%s.ks", DSWARE_KS_DIR, module)
               >= (int) sizeof(g_path)) {
        return DSWARE_ERR_PARAM;
    }
    g_ready = 0;
    int ret = ks_load(g_path, &g_ks);
    if (ret == KS_MISSING) {
        ret = ks_generate(&g_ks) == KS_OK ? ks_save(g_path, &g_ks) : KS_WRITE_FAILED;
    }
    if (ret != KS_OK) {
        OPENSSL_cleanse(&g_ks, sizeof(g_ks));
        return DSWARE_ERR_KEYSTORE;
    }
    g_ready = 1;
    return DSWARE_SUCCESS;
}

static void to_date_time(int64_t seconds, KmcDateTime *out)
{
    struct tm tm;
    time_t t = (time_t) seconds;
    gmtime_r(&t, &tm);
    out->year = (uint16_t) (tm.tm_year + 1900);
    out->month = (uint8_t) tm.tm_mon;
    out->date = (uint8_t) tm.tm_mday;
    out->hour = (uint8_t) tm.tm_hour;
    out->minute = (uint8_t) tm.tm_min;
    out->second = (uint8_t) tm.tm_sec;
    out->dayInWeek = (uint8_t) tm.tm_wday;
}

int DSWARE_KMC_GetMkInfo(int domainId, int keyId, KmcMkInfo *info, unsigned char *mk, int *mkLen)
{
    unsigned char key[KS_ROOT_LEN];
    if (!g_ready) {
        return DSWARE_ERR_NOT_INIT;
    }
    if (info == NULL || mk == NULL || mkLen == NULL) {
        return DSWARE_ERR_PARAM;
    }
    int room = *mkLen;
    *mkLen = MK_HEX_LEN;
    if (room < MK_HEX_LEN) {
        return DSWARE_ERR_BUFFER;
    }
    ks_derive(&g_ks, "DSWARE-MK", (uint32_t) domainId, (uint32_t) keyId, key);
    ks_to_hex(key, KS_ROOT_LEN, (char *) mk);
    OPENSSL_cleanse(key, sizeof(key));

    memset(info, 0, sizeof(*info));
    info->domainId = (uint32_t) domainId;
    info->keyId = (uint32_t) keyId;
    info->type = MK_TYPE_ENCRYPT;
    info->status = MK_STATUS_ACTIVE;
    info->genStyle = MK_GEN_BY_SYSTEM;
    to_date_time(g_ks.created, &info->createTimeUtc);
    to_date_time(g_ks.created + MK_LIFETIME_SECONDS, &info->expiredTimeUtc);
    return DSWARE_SUCCESS;
}

int DSWARE_KMC_CheckKeyStore(int params, int64_t *errCode)
{
    KmcKeystore onDisk;
    int64_t err = DSWARE_SUCCESS;
    if (params != 1) {
        err = DSWARE_ERR_PARAM;
    } else if (!g_ready) {
        err = DSWARE_ERR_NOT_INIT;
    } else if (ks_load(g_path, &onDisk) != KS_OK
               || CRYPTO_memcmp(onDisk.root, g_ks.root, KS_ROOT_LEN) != 0) {
        err = DSWARE_ERR_KEYSTORE;
    }
    OPENSSL_cleanse(&onDisk, sizeof(onDisk));
    if (errCode != NULL) {
        *errCode = err;
    }
    return err == DSWARE_SUCCESS ? DSWARE_SUCCESS : DSWARE_ERR_KEYSTORE;
}
