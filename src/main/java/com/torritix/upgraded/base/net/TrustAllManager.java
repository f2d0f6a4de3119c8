/*
 * Implements the platform X509TrustManager so it can be handed to an SSL context: both check
 * methods return without looking at the chain or auth type, and getAcceptedIssuers returns an
 * empty array, not null.
 */
package com.torritix.upgraded.base.net;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * 信任所有证书: a trust manager that accepts every client and server certificate chain.
 */
public class TrustAllManager implements X509TrustManager {

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
