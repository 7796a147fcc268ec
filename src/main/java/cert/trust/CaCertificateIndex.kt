package cert.trust

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

class CaCertificateIndex(vararg caCerts: X509Certificate) : IssuerLookup {

    // Index trusted CA certificates by subject principal for issuer lookup.
    private val certsByIssuer = mutableMapOf<X500Principal, MutableSet<X509Certificate>>().also { index ->
        for (cert in caCerts) {
            // Several CAs may share one subject.
            index.getOrPut(cert.subjectX500Principal) { mutableSetOf() }.add(cert)
        }
    }

    // Search for a trusted CA certificate that could match the given certificate (by Subject and correct signature)
    override fun findIssuer(cert: X509Certificate): X509Certificate? {
        // Keys are CA subjects, so the cert's issuer name picks the candidates.
        val mightMatch = certsByIssuer[cert.issuerX500Principal] ?: return null
        for (issuer in mightMatch) {
            try {
                // A failed verify only rules out this candidate; the first key that verifies wins.
                cert.verify(issuer.publicKey)
                return issuer
            } catch (ignored: Exception) {
                // ignored
            }
        }
        return null
    }

    override fun equals(other: Any?): Boolean {
        return other === this || other is CaCertificateIndex && other.certsByIssuer == this.certsByIssuer
    }

    override fun hashCode(): Int {
        return certsByIssuer.hashCode()
    }
}
