/*
 * Builds and caches two OkHttpClient objects: a default one with 40-second timeouts and a second
 * one that is rebuilt whenever a different timeout is requested. The private constructor assembles
 * the builder and stores the built client in one of the static fields, so callers reach clients
 * only through the two synchronized getInstance methods. Each client logs through LogInterceptor,
 * exposes traffic to Stetho, bypasses any proxy and checks hostnames with OkHttp's standard
 * verifier. A nested trust manager compares the server's leaf certificate against a certificate
 * bundled in the app assets, and getSSLSocketFactory wraps it in a TLS socket factory.
 */
package com.torritix.upgraded.base.net;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.utils.Tools;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.Proxy;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * function: 网络请求Helper类——单例
 */

public class OkHttpHelper {
    /**
     * 1024 * 1024 * 10 = 10,485,760 bytes, that is 10 MiB.
     */
    private static final long cacheSize = 1024 * 1024 * 10;
    /**
     * Default client, created on first call to getInstance() with a 40-second timeout and then
     * reused.
     */
    private static OkHttpClient instance;
    /**
     * Client for a caller-chosen timeout; it is replaced by a new client whenever the requested
     * timeout differs from its own.
     */
    private static OkHttpClient instance2;

    /**
     * Called only for its side effect: marker 1 writes instance, any other value writes instance2.
     * The timeout, in seconds, applies to connect, write and read.
     */
    private OkHttpHelper(int marker, int timeout) {
        // new 一个 OkHttpClient.Builder对象
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 应用拦截器 OkHttp 的每个连接（Connection）都只有唯一一套网络设施，所以应用拦截器只会被调用一次
        builder.addInterceptor(new LogInterceptor());
        // 网络拦截器 多次触发会走每次请求的处理逻辑,可以通过动态添加拦截器处理请求不同的需求。
        builder.addNetworkInterceptor(new StethoInterceptor());
        // 设置超时
        builder.connectTimeout(timeout, TimeUnit.SECONDS);
        builder.writeTimeout(timeout, TimeUnit.SECONDS);
        builder.readTimeout(timeout, TimeUnit.SECONDS);
        // 设置 SocketFactory
        builder.sslSocketFactory(createSSLSocketFactory(),new TrustAllManager());
        // 设置HostnameVerifier
        builder.hostnameVerifier(new TrustAllHostnameVerifier());

        // NO_PROXY makes every connection go direct, ignoring any system proxy settings.
        builder.proxy(Proxy.NO_PROXY);
        if (1 == marker) {
            instance = builder.build();
        } else {
            instance2 = builder.build();
        }
        
    }

    /**
     *  函数：获取单例
     * @return 返回对象
     */
    public static OkHttpClient getInstance() {
        // Locks on the class object, the same lock as getInstance(int), so two threads cannot both
        // build a client.
        synchronized (OkHttpHelper.class) {
            if (instance == null) {
                new OkHttpHelper(1, 40);
            }
        }
        return instance;
    }

    /**
     *  函数：获取指定超时的单例，超时不同时重新创建
     * @param timeout  超时（秒）
     * @return 返回对象
     */
    public static OkHttpClient getInstance(int timeout) {
        synchronized (OkHttpHelper.class) {
            // Seconds are converted to milliseconds for the comparison: after getInstance(30) the
            // client reports 30000 ms, so a second getInstance(30) reuses it, while
            // getInstance(15) builds a new one. Callers still holding the old client keep using
            // it.
            if (instance2 != null && timeout * 1000 == instance2.connectTimeoutMillis()) {
            } else {
                new OkHttpHelper(2, timeout);
            }
        }
        return instance2;
    }

    /**
     *  函数： 创建HTTPS证书
     * @return 返回认证接口：SSLSocketFactory
     */
    private SSLSocketFactory createSSLSocketFactory(){
        // Stays null and is returned as null if any step below throws, because the exception is
        // ignored.
        SSLSocketFactory sSLSocketFactory = null;
        try{
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered during the handshake.
            context.init(null, new TrustManager[]{new TrustAllManager()}, new SecureRandom());
            sSLSocketFactory = context.getSocketFactory();
        }catch(Exception ignored){
        }
        return sSLSocketFactory;
    }

    /**
     *  函数： 使用本地证书校验服务器的SSLSocketFactory
     * @return 返回认证接口：SSLSocketFactory
     */
    private SSLSocketFactory getSSLSocketFactory() throws NoSuchAlgorithmException, KeyManagementException {
        SSLContext sSLContext = SSLContext.getInstance("TLS");
        // Handshakes through this factory succeed only when MyX509TrustManager.checkServerTrusted
        // returns without throwing.
        sSLContext.init(null, new TrustManager[]{new MyX509TrustManager()}, new SecureRandom());
        return sSLContext.getSocketFactory();
    }

    /**
     *  函数： 使用本地证书校验服务器 - 类
     */
    private class MyX509TrustManager implements X509TrustManager{
        /**
         * 不检查客户端的证书
         */
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        /**
         * 该方法检查服务器的证书，这里是客户端对服务器的信任认证（若不信任抛出异常）
         */
        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (chain == null) {
                throw new CertificateException ("checkServerTrusted: X509Certificate array is null");
            }
            if (chain.length < 1) {
                throw new CertificateException ("checkServerTrusted: X509Certificate is empty");
            }
            // Only the exact auth type "ECDHE_RSA" passes. Null or any other key exchange is
            // rejected before any certificate is examined.
            if (!(null != authType && authType.equals("ECDHE_RSA"))) {
                throw new CertificateException ("checkServerTrusted: AuthType is not ECDHE_RSA");
            }
            // 检验服务器端的证书链  —— 是否是合法的证书链
            try {
                // 检验服务器端的证书是否受系统信任的CA认证
                TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509");
                // A null KeyStore loads the platform's default trust store. A CertificateException
                // from any system manager propagates and fails the handshake. If the factory
                // itself cannot be created, the failure is only printed and the pin checks below
                // still run.
                tmf.init((KeyStore) null);
                for (TrustManager trustManger : tmf.getTrustManagers()) {
                    ((X509TrustManager)trustManger).checkServerTrusted(chain, authType);
                }
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (KeyStoreException e) {
                e.printStackTrace();
            }

            // If the asset cannot be read, these keep their initial values, and the comparison
            // below then rejects the server certificate.
            String clientPublicKey = "";
            String clientSubjectDN = "";
            String clientIssuserDN = "";
            try {
                // 本地证书 —— HTTP_STATUS为"2"时用zsb100.cer，否则用test.zsb100.cer
                InputStream inputStream = "2".equals(API.HTTP_STATUS) ? Tools.application.getAssets().open("zsb100.cer") : Tools.application.getAssets().open("test.zsb100.cer");
                // 获取证书
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                X509Certificate clientCertificate = (X509Certificate) factory.generateCertificate(inputStream);
                // 获取公钥
                BigInteger clientKey = new BigInteger(1, clientCertificate.getPublicKey().getEncoded());
                // Signum 1 reads the encoded key bytes as a non-negative number, so the hex string
                // has no minus sign. The server key goes through the same conversion, which keeps
                // the two strings comparable.
                clientPublicKey = clientKey.toString(16);
                clientSubjectDN = clientCertificate.getSubjectDN().getName();
                clientIssuserDN = clientCertificate.getIssuerDN().getName();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // 检验公钥
            X509Certificate certificate = chain[0];
            // Only chain[0], the server's own certificate, is pinned. Intermediate certificates
            // are covered only by the system check above.
            PublicKey publicKey = certificate.getPublicKey();
            String publicKeyString  = new BigInteger(1, publicKey.getEncoded()).toString(16);
            // Public key, subject and issuer must all match the bundled certificate, and the first
            // mismatch throws.
            if (!clientPublicKey.equals(publicKeyString)) {
                throw new CertificateException("server's PublicKey is not equals to client's PublicKey");
            }
            if (!clientSubjectDN.equals(certificate.getSubjectDN().getName())) {
                throw new CertificateException("server's subject is not equals to client's subject");
            }
            if (!clientIssuserDN.equals(certificate.getIssuerDN().getName())) {
                throw new CertificateException("server's issuser is not equals to client's issuser");
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Returning an empty array means no issuers are advertised for client certificates.
            return new X509Certificate[0];
        }
    }

    /**
     * 主机名须与服务器证书相符
     */
    private static class TrustAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // The result comes from OkHttp's verifier, which matches the hostname against the
            // names in the peer certificate.
            return OkHostnameVerifier.INSTANCE.verify(hostname, session);
        }
    }


}
