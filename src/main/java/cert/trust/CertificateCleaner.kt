/*
 * Declares a chain-cleaning step over certificates for a hostname; get obtains the implementation
 * for a supplied X509TrustManager.
 */
package cert.trust

import java.security.cert.Certificate
import javax.net.ssl.X509TrustManager

import yc.k_2

abstract class CertificateCleaner {

    abstract fun cleanChain(chain: List<Certificate>, hostname: String): List<Certificate>

    companion object {
        fun get(trustManager: X509TrustManager): CertificateCleaner {
            return k_2.a.g().c(trustManager)
        }
    }

}
