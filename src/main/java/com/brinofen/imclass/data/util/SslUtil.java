/*
 * Configures an OkHttp builder with a restricted TLS connection spec plus cleartext, and with a
 * socket factory built on the platform's default X509 trust manager. applySslConfig obtains the
 * trust manager first, initialises a TLS SSLContext with it, and then gives the builder both the
 * factory and that same trust manager, which OkHttp pairs together. Any failure to build them
 * surfaces as NoSuchAlgorithmException or KeyManagementException to the caller.
 */
package com.brinofen.imclass.data.util;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtil {

    public static void applySslConfig(OkHttpClient.Builder builder) throws NoSuchAlgorithmException, KeyManagementException {
        // Starts from OkHttp's MODERN_TLS spec and replaces its cipher suite list with the one
        // given here. Only suites that both client and server support are negotiated.
        ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .cipherSuites(
                        CipherSuite.TLS_ECDH_RSA_WITH_AES_256_CBC_SHA384,
                        CipherSuite.TLS_ECDH_ECDSA_WITH_AES_256_GCM_SHA384,
                        CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_3DES_EDE_CBC_SHA,
                        CipherSuite.TLS_ECDHE_RSA_WITH_3DES_EDE_CBC_SHA,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_NULL_SHA,
                        CipherSuite.TLS_ECDHE_RSA_WITH_NULL_SHA,
                        CipherSuite.TLS_DHE_DSS_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256)
                .build();


        final X509TrustManager trustManager = defaultTrustManager();
        final SSLContext sslContext = SSLContext.getInstance("TLS");
        // A null key manager array means no client certificate is offered, so only the trust
        // manager shapes the handshake on this side.
        sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
        final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

        // Listing CLEARTEXT next to the TLS spec lets the same client also make plain http
        // connections.
        builder.connectionSpecs(Arrays.asList(spec, ConnectionSpec.CLEARTEXT))
                .sslSocketFactory(sslSocketFactory, trustManager);

    }

    // 使用系统默认的证书校验
    private static X509TrustManager defaultTrustManager() throws NoSuchAlgorithmException, KeyManagementException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        try {
            // A null KeyStore makes the factory load the system's default trusted certificates.
            factory.init((KeyStore) null);
        } catch (KeyStoreException e) {
            // Wrapped so that this method's throws clause matches applySslConfig's.
            throw new KeyManagementException(e);
        }
        // The first X509TrustManager the factory offers is returned. If there is none, the throw
        // below is reached.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new KeyManagementException("No X509TrustManager available");
    }

}
