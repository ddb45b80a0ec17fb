/*
 * Starts an embedded Tomcat whose HTTPS connector runs Http11Protocol and gets the keystore
 * password only as FsmKMCUtil ciphertext of domain 2, then fetches a page over TLS. The request
 * can only succeed if the connector opens the keystore, so the protocol must turn that ciphertext
 * back into the password. A fresh self-signed key pair is made with the JDK's keytool, and the
 * client uses the same keystore as its trust store.
 */
package com.zennorex.huawei.tomcat.http11;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.omm.encrypt.kmc.FsmKMCUtil;

import java.io.InputStream;
import java.io.Writer;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.catalina.Context;
import org.apache.catalina.connector.Connector;
import org.apache.catalina.startup.Tomcat;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The protocol in its host: an embedded Tomcat 9 whose HTTPS connector is given the KMC
 * ciphertext of its keystore password.
 */
class Http11ProtocolTest {
    private static final String PASSWORD = "Store#Pass1";

    @TempDir
    Path tempDir;

    @Test
    void connectorServesHttpsWithKmcEncryptedKeystorePassword() throws Exception {
        Path keystore = tempDir.resolve("server.p12");
        // The keytool of the running JDK creates an RSA key valid for two days. Localhost is both
        // the CN and a DNS subject alternative name, so the client's hostname check passes.
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "tomcat", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost", "-storetype", "PKCS12",
                "-keystore", keystore.toString(), "-storepass", PASSWORD).inheritIO().start();
        // Exit code 0 ensures the keystore exists before Tomcat reads it.
        assertEquals(0, keytool.waitFor());

        Tomcat tomcat = new Tomcat();
        tomcat.setBaseDir(tempDir.toString());
        Connector connector = new Connector(Http11Protocol.class.getName());
        // Port 0 lets the system pick a free port, which getLocalPort reads once Tomcat has
        // started.
        connector.setPort(0);
        connector.setProperty("address", "127.0.0.1");
        connector.setScheme("https");
        connector.setSecure(true);
        connector.setProperty("SSLEnabled", "true");
        connector.setProperty("keystoreFile", keystore.toString());
        connector.setProperty("keystoreType", "PKCS12");
        // Only ciphertext goes into the connector's settings; the plain password is used solely on
        // the client side, to load the trust store.
        connector.setProperty("keystorePass", FsmKMCUtil.getInstance().encrypt(PASSWORD, 2));
        tomcat.getService().addConnector(connector);
        // The connector is added to the service and also registered as the Tomcat's connector.
        tomcat.setConnector(connector);
        Context context = tomcat.addContext("", tempDir.toString());
        Tomcat.addServlet(context, "hello", new HttpServlet() {
            @Override
            protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws java.io.IOException {
                try (Writer writer = resp.getWriter()) {
                    writer.write("hello over https");
                }
            }
        });
        context.addServletMappingDecoded("/", "hello");
        tomcat.start();
        try {
            // Loading the server's own keystore as the trust store makes the client trust its
            // self-signed certificate.
            KeyStore trusted = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(keystore)) {
                trusted.load(in, PASSWORD.toCharArray());
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trusted);
            SSLContext ssl = SSLContext.getInstance("TLS");
            // With null key managers the client presents no certificate of its own.
            ssl.init(null, tmf.getTrustManagers(), null);

            URL url = new URL("https://localhost:" + connector.getLocalPort() + "/");
            HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
            conn.setSSLSocketFactory(ssl.getSocketFactory());
            assertEquals(200, conn.getResponseCode());
            try (InputStream body = conn.getInputStream()) {
                assertEquals("hello over https", new String(body.readAllBytes(), StandardCharsets.UTF_8));
            }
        } finally {
            // Stop and then destroy run in finally, so the server is shut down even when an
            // assertion fails.
            tomcat.stop();
            tomcat.destroy();
        }
    }
}
