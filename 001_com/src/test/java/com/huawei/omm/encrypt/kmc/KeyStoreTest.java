/*
 * Exercises the key-store calls of FsmKMCUtil: the integrity check of the keystore file,
 * master-key lookup by domain and key id, repeated calls that use native buffers, and KMCUtil
 * decryption that must fail quietly. The damage test rewrites the keystore file the other tests
 * read, so it puts the original bytes back in a finally block.
 */
package com.huawei.omm.encrypt.kmc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.omm.encrypt.common.kmc.KMCUtil;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/**
 * Key-store calls of FsmKMCUtil on the native stand-ins.
 */
class KeyStoreTest {
    private static final Path FSM_KEYSTORE = Path.of("/opt/dsware/tools/kmc/conf/dsware_FSM.ks");

    @Test
    void checkKmcKeystoreTellsADamagedKeystore() throws Exception {
        FsmKMCUtil util = FsmKMCUtil.getInstance();
        assertEquals(0, util.checkKmcKeystore());

        byte[] intact = Files.readAllBytes(FSM_KEYSTORE);
        byte[] damaged = intact.clone();
        // Flipping one bit of byte 20 is enough to make the check return 3 instead of 0.
        damaged[20] ^= 1;
        try {
            Files.write(FSM_KEYSTORE, damaged);
            assertEquals(3, util.checkKmcKeystore());
        } finally {
            // Restoring the file in finally keeps a failed assertion from leaving a damaged
            // keystore for the other tests.
            Files.write(FSM_KEYSTORE, intact);
        }
        assertEquals(0, util.checkKmcKeystore());
    }

    @Test
    void masterKeyLookupGivesTheKeyOfDomainAndKeyId() {
        FsmKMCUtil util = FsmKMCUtil.getInstance();
        String sslKey = util.getSSLKey();
        // The SSL key equals the master key of domain 150, key id 0. It is 64 lowercase hex
        // digits, that is 32 bytes.
        assertTrue(sslKey.matches("[0-9a-f]{64}"), sslKey);
        assertEquals(sslKey, util.getMkInfo(150, 0).getValue());
        assertEquals(sslKey, util.getMkInfoString(150, 0));

        assertEquals(util.getMkInfo(3, 1).getValue(), util.getMkInfoString(3, 1));
        assertNotEquals(sslKey, util.getMkInfoString(150, 1));
        assertNotEquals(sslKey, util.getMkInfoString(151, 0));
    }

    @Test
    void keystoreCallsFreeTheirNativeBuffersOnce() throws Exception {
        // A buffer freed twice aborts the JVM once JNA's cleaner releases it after a collection.
        FsmKMCUtil util = FsmKMCUtil.getInstance();
        // There are twenty rounds, each followed by a collection and a short pause, so the cleaner
        // has time to release the buffers of the earlier calls.
        for (int i = 0; i < 20; i++) {
            assertEquals(util.getSSLKey(), util.getMkInfoString(150, 0));
            assertEquals(util.getSSLKey(), util.getMkInfo(150, 0).getValue());
            assertEquals(0, util.checkKmcKeystore());
            System.gc();
            Thread.sleep(10);
        }
    }

    @Test
    void kmcDecryptFailsForAnotherDomainOrForeignText() {
        FsmKMCUtil.getInstance();
        String cipher = KMCUtil.getInstance().encrypt("text", 2);
        assertEquals("text", KMCUtil.getInstance().decrypt(cipher, 2));
        // Failure shows as an empty string in three cases: a wrong domain, a ciphertext cut short
        // by two characters, and text KMC never produced.
        assertEquals("", KMCUtil.getInstance().decrypt(cipher, 3));
        assertEquals("", KMCUtil.getInstance().decrypt(cipher.substring(0, cipher.length() - 2), 2));
        assertEquals("", KMCUtil.getInstance().decrypt("0011223344556677abc+/=", 2));
    }
}
