/*
 * Indexes X.509 certificates by subject principal so that the issuer of a given certificate can be
 * found. A lookup first matches the certificate's issuer principal and then checks its signature.
 * Certificates that share a subject are kept together in insertion order, and equality depends
 * only on this index.
 */
package unnamed

import java.security.cert.X509Certificate
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import javax.security.auth.x500.X500Principal

class CertificateChain(vararg certificates: X509Certificate) : IssuerFinder {
    val issuersByPrincipal: LinkedHashMap<X500Principal, MutableSet<X509Certificate>> = LinkedHashMap()

    init {
        certificates.forEach { certificate ->
            val key = certificate.subjectX500Principal

            issuersByPrincipal.getOrPut(key) { LinkedHashSet() } += certificate
        }
    }

    override fun findIssuer(certificate: X509Certificate): X509Certificate? {
        val key = certificate.issuerX500Principal
        val issuers = issuersByPrincipal[key] ?: return null

        // Returns the first candidate whose public key verifies the certificate's signature; a
        // failed verification of any kind only skips that candidate.
        return issuers.firstOrNull {
            try {
                certificate.verify(it.publicKey)

                true
            } catch (_: Exception) {
                false
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return other === this || (other is CertificateChain && other.issuersByPrincipal == issuersByPrincipal)
    }

    override fun hashCode(): Int {
        return issuersByPrincipal.hashCode()
    }
}
