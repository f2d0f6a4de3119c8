package com.torritix.upgraded.base.net;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import okhttp3.internal.Util;

/**
 * The shared client's trust manager: certificate chains are checked against the platform's
 * trusted certificate authorities, with the trust manager OkHttp itself uses by default.
 */
public class TrustAllManager implements X509TrustManager {

    private final X509TrustManager platform = Util.platformTrustManager();

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platform.getAcceptedIssuers();
    }
}
