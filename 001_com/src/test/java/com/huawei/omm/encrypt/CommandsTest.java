/*
 * Drives the four encryption command-line programs through their main methods and checks what they
 * print against FsmKMCUtil. Two of the programs read encType and strSrc from standard input. The
 * other two are the KMC programs, which take the text and a domain as arguments, plus an output
 * file when decrypting. Each run swaps System.in and System.out for the whole process, so other
 * code printing at the same time would mix into the captured output.
 */
package com.huawei.omm.encrypt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.omm.encrypt.kmc.DecryptCommandByKMC;
import com.huawei.omm.encrypt.kmc.EncryptCommandByKMC;
import com.huawei.omm.encrypt.kmc.FsmKMCUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.HexFormat;
import java.util.function.Consumer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The four command-line programs, run through their main methods on the native stand-ins.
 */
class CommandsTest {
    /**
     * JUnit gives each test a fresh directory, and the decryption test writes its output files
     * there.
     */
    @TempDir
    Path tempDir;

    /** Runs a main method with the given standard input and returns what it printed on stdout. */
    private static String run(Consumer<String[]> main, String stdin, String... args) {
        // The current streams are saved first, so the finally block can put them back even when
        // main throws.
        InputStream oldIn = System.in;
        PrintStream oldOut = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream(stdin.getBytes(StandardCharsets.UTF_8)));
            // Autoflush is on, so everything main printed is already in the buffer when it
            // returns.
            System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
            main.accept(args);
        } finally {
            System.setIn(oldIn);
            System.setOut(oldOut);
        }
        // Platform line ends become \n, so the expected strings also hold where the line separator
        // is \r\n.
        return out.toString(StandardCharsets.UTF_8).replace(System.lineSeparator(), "\n");
    }

    @Test
    void encryptWithoutParamGivesCiphertextDigestOrError() {
        // The input is two key:value lines. The printed ciphertext is lowercase hex, and domain 2
        // decrypts it back to the source text.
        String cipher = run(EncryptCommandWithoutParam::main, "encType:AES256_CBC\nstrSrc:Secret #1\n").trim();
        assertTrue(cipher.matches("[0-9a-f]+"), cipher);
        assertEquals("Secret #1", FsmKMCUtil.getInstance().decrypt(cipher, 2));

        // With encType SHA256 the program prints a digest in uppercase hex, ended by a newline,
        // instead of ciphertext.
        assertEquals("BA7816BF8F01CFEA414140DE5DAE2223B00361A396177A9CB410FF61F20015AD\n",
                run(EncryptCommandWithoutParam::main, "encType:SHA256\nstrSrc:abc\n"));
        // Empty input gives a result code of -1 and an error line on stdout rather than an
        // exception.
        assertEquals("Result:-1\nERROR: args is empty!\n", run(EncryptCommandWithoutParam::main, ""));
    }

    @Test
    void decryptWithoutParamGivesPlaintextOrMode() {
        String cipher = FsmKMCUtil.getInstance().encrypt("Secret#2", 2);
        // For decryption both keys may stand on one line, separated by a space.
        assertEquals("Secret#2\n",
                run(DecryptCommandWithoutParam::main, "encType:AES256_CBC strSrc:" + cipher + "\n"));
        // A line with detectabile and no strSrc only reports which decryption is in use.
        assertEquals("Currently using Kmc decryption\n",
                run(DecryptCommandWithoutParam::main, "detectabile encType:AES256_CBC\n"));
    }

    @Test
    void decryptWithoutParamFallsBackToLegacyAes() throws Exception {
        // The legacy form: a 16-character hex IV (openssl pads it with zero bytes), then base64.
        byte[] key = HexFormat.of().parseHex(FsmKMCUtil.getInstance().getSSLKey());
        // The key is the 64-hex-digit SSL key, which is 32 bytes and so AES-256. The IV's first 8
        // bytes come from the hex prefix, and the other 8 stay zero.
        byte[] iv = new byte[16];
        System.arraycopy(HexFormat.of().parseHex("0011223344556677"), 0, iv, 0, 8);
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        // The legacy text is the IV hex directly followed by the base64 of the AES-CBC output. For
        // the 8-byte "Legacy#9", PKCS5 padding makes one 16-byte block.
        String legacy = "0011223344556677"
                + Base64.getEncoder().encodeToString(aes.doFinal("Legacy#9".getBytes(StandardCharsets.UTF_8)));

        assertEquals("Legacy#9\n",
                run(DecryptCommandWithoutParam::main, "encType:AES256_CBC strSrc:" + legacy));
    }

    @Test
    void encryptByKmcPrintsCiphertextOfTheDomain() {
        // The text is a single argument, so it may contain a space. Decrypting with domain 8 must
        // not give it back.
        String cipher = run(EncryptCommandByKMC::main, "", "pass word", "7").trim();
        assertEquals("pass word", FsmKMCUtil.getInstance().decrypt(cipher, 7));
        assertNotEquals("pass word", FsmKMCUtil.getInstance().decrypt(cipher, 8));
        // Non-ASCII text must survive the round trip through the program's output, which is read
        // as UTF-8.
        String umlauts = run(EncryptCommandByKMC::main, "", "pässwörd", "7").trim();
        assertEquals("pässwörd", FsmKMCUtil.getInstance().decrypt(umlauts, 7));
    }

    @Test
    void decryptByKmcAppendsPlaintextToTheFile() throws Exception {
        String cipher = FsmKMCUtil.getInstance().encrypt("it's me", 7);
        Path file = tempDir.resolve("out.txt");
        // Two runs on one file leave two lines, so the program appends and ends each plaintext
        // with a newline.
        run(DecryptCommandByKMC::main, "", cipher, "7", file.toString());
        run(DecryptCommandByKMC::main, "", cipher, "7", file.toString());
        assertEquals("it's me\nit's me\n", Files.readString(file));

        // For a path with a semicolon, nothing may be written: neither the whole name nor the part
        // before the semicolon may appear.
        Path unsafe = tempDir.resolve("a;b");
        run(DecryptCommandByKMC::main, "", cipher, "7", unsafe.toString());
        assertFalse(Files.exists(unsafe));
        assertFalse(Files.exists(tempDir.resolve("a")));
    }
}
