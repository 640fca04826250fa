/*
 * Checks certificate chains by delegating every call to the platform's default X509 trust manager,
 * which is rebuilt from the system trust store on each call. Client and server checks throw
 * CertificateException when the platform rejects the chain or no X509 manager can be obtained.
 * getAcceptedIssuers instead returns an empty array when the platform manager cannot be built.
 */
package app.playback;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllTrustManager implements X509TrustManager {
    @Override  // javax.net.ssl.X509TrustManager
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chain, "chain");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authType, "authType");
        TrustAllTrustManager.platformTrustManager().checkClientTrusted(chain, authType);
    }

    @Override  // javax.net.ssl.X509TrustManager
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chain, "chain");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authType, "authType");
        TrustAllTrustManager.platformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override  // javax.net.ssl.X509TrustManager
    public final X509Certificate[] getAcceptedIssuers() {
        try {
            return TrustAllTrustManager.platformTrustManager().getAcceptedIssuers();
        }
        catch(CertificateException e) {
            return new X509Certificate[0];
        }
    }

    /**
     * Creates and initialises a new factory on every call, so nothing is cached between checks.
     */
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trusted certificates.
            factory.init((KeyStore)null);
            for(TrustManager manager : factory.getTrustManagers()) {
                if(manager instanceof X509TrustManager) {
                    return (X509TrustManager)manager;
                }
            }
        }
        catch(GeneralSecurityException e) {
            // Algorithm lookup and init failures are wrapped, so callers see only
            // CertificateException.
            throw new CertificateException(e);
        }

        // Reached when none of the factory's managers is an X509TrustManager.
        throw new CertificateException("No X509TrustManager available");
    }
}
