package com.brinofen.imclass.data.util;

import b.k;
import b.y;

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

    /**
     * Throws if no TLS context or no default X509 trust manager is available.
     */
    public static void applySslConfig(y.a_2 builder) throws NoSuchAlgorithmException, KeyManagementException {
        k spec = new k.a_2(k.a)
                .a(
                        b.h.aX,
                        b.h.bb,
                        b.h.ai,
                        b.h.az,
                        b.h.ay,
                        b.h.aI,
                        b.h.aJ,
                        b.h.aw,
                        b.h.aG,
                        b.h.G,
                        b.h.aY,
                        b.h.bc)
                .a();


        final X509TrustManager trustManager = defaultTrustManager();
        // Null key managers mean no client certificate is presented.
        final SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
        final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

        // The trust manager passed along with the factory is the same instance the context was
        // initialized with.
        builder.b(Arrays.asList(spec, k.c))
                .a(sslSocketFactory, trustManager);

    }

    // 使用系统默认的证书校验
    private static X509TrustManager defaultTrustManager() throws NoSuchAlgorithmException, KeyManagementException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        try {
            // A null KeyStore makes the factory use the system's default trusted certificates.
            factory.init((KeyStore) null);
        } catch (KeyStoreException e) {
            // Rewrapped so callers only handle the two declared exception types.
            throw new KeyManagementException(e);
        }
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new KeyManagementException("No X509TrustManager available");
    }

}
