package unnamed

import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession

/**
 * A HostnameVerifier that matches a hostname against the subject alternative names
 * of the peer certificate.
 */
object HostnameMatcher : HostnameVerifier {
    /** Returns true if [certificate] has a subject alternative name matching [hostname]. */
    fun matchesCertificate(
        hostname: String,
        certificate: X509Certificate
    ): Boolean {

        // IP literals are matched only against IP-address alt names, and other hosts only against
        // DNS alt names. Both sides of an IP comparison are canonicalized first, so differently
        // written forms of one address are compared by their canonical form.
        return if (HostNames.ipAddress.matches(hostname)) {
            val canonicalHostname = HostNames.canonicalize(hostname)

            val altNames = getSubjectAltNames(certificate, ALT_IPA_NAME)
            if (altNames.isEmpty()) return false

            altNames.any { altName -> canonicalHostname == HostNames.canonicalize(altName) }
        } else {
            // Only ASCII names are lowercased; non-ASCII names are compared as given.
            val hostname = if (isAscii(hostname)) hostname.lowercase(Locale.US) else hostname
            val altNames = getSubjectAltNames(certificate, ALT_DNS_NAME)
            if (altNames.isEmpty()) return false
            altNames.any { altName ->
                matchAsciiHostname(hostname, altName = altName)
            }
        }
    }

    /** Returns true if the UTF-8 byte count of [hostname] equals its length. */
    fun isAscii(hostname: String): Boolean {
        // Counts UTF-8 bytes, which equal the length only when every char is below 0x80. Example:
        // "é" has length 1 but needs 2 bytes, so it is not ASCII.
        val endIndex = hostname.length
        require(endIndex >= 0) { "endIndex < beginIndex: $endIndex < 0" }
        require(endIndex <= hostname.length) { "endIndex > string.length: $endIndex > ${hostname.length}" }
        var byteCount = 0L
        var i = 0
        while (i < endIndex) {
            val c = hostname[i]
            if (c < '\u0080') {
                byteCount += 1
                i++
            } else if (c < '\u0800') {
                byteCount += 2
                i++
            } else if (c < '\ud800' || c > '\udfff') {
                byteCount += 3
                i++
            } else {
                // A high surrogate followed by a low surrogate is one code point: 4 bytes for 2
                // chars.
                val low = if (i + 1 < endIndex) hostname[i + 1] else '\u0000'
                if (c > '\udbff' || low < '\udc00' || low > '\udfff') {
                    // Unpaired surrogate counts as a single replacement byte
                    byteCount += 1
                    i++
                } else {
                    byteCount += 4
                    i += 2
                }
            }
        }
        return hostname.length == byteCount.toInt()
    }

    /** Returns true if [altName] matches [hostname]. */
    private fun matchAsciiHostname(hostname: String, altName: String): Boolean {
        return when {
            hostname.isEmpty() || hostname.startsWith(".") -> {
                // Hostname is empty or starts with dot
                false
            }
            hostname.endsWith("..") -> {
                // Hostname ends with two dots
                false
            }
            altName.isEmpty() || altName.startsWith(".") -> {
                // no or illegal starting dot in pattern
                false
            }
            altName.endsWith("..") -> {
                // Pattern ends with two dots
                false
            }
            else -> {
                // A trailing dot is added to both sides so "example.com" and "example.com."
                // compare equal.
                val hostWithDot = if (!hostname.endsWith(".")) "$hostname." else hostname
                val altNameWithDot = if (!altName.endsWith(".")) "$altName." else altName
                val lowercasePattern = if (isAscii(altNameWithDot)) {
                    altNameWithDot.lowercase(Locale.US)
                } else {
                    altNameWithDot
                }
                if ("*" !in lowercasePattern) {
                    // Not a wildcard, compare directly
                    return hostWithDot == lowercasePattern
                }
                // Only a single wildcard covering the whole leftmost label is accepted.
                // "*.example.com" passes, while "a*.example.com" and "*.*.com" fail.
                if (!lowercasePattern.startsWith("*.") || lowercasePattern.indexOf('*', 1) != -1) {
                    // Unsupported wildcard usage
                    return false
                }

                if (hostWithDot.length < lowercasePattern.length) {
                    // Hostname too short
                    return false
                }
                // "*." would otherwise match every single-label host.
                if ("*." == lowercasePattern) {
                    // "*." is invalid wildcard
                    return false
                }
                // Hostname ends with pattern without asterix
                val suffix = lowercasePattern.substring(1)
                if (!hostWithDot.endsWith(suffix)) {
                    return false
                }
                //Make sure match is at minimum one level
                val prefixLength = hostWithDot.length - suffix.length
                if (prefixLength > 0 && hostWithDot.lastIndexOf('.', prefixLength - 1) != -1) {
                    return false
                }

                true
            }
        }
    }

    /**
     * Returns all of [certificate]'s subject alt names of the specified type or
     * an empty list.
     */
    fun getSubjectAltNames(certificate: X509Certificate, type: Int): List<String> {
        // Each alt name entry is a list of [type, value]. Entries of another type or with a null
        // value are skipped. A certificate without the extension, or one that fails to parse,
        // gives an empty list.
        return try {
            val subjectAltNames = certificate.subjectAlternativeNames
            if (subjectAltNames == null) {
                emptyList()
            } else {
                val result = mutableListOf<String>()
                for (subjectAltName in subjectAltNames) {
                    if (subjectAltName == null || subjectAltName.size < 2) {
                        continue
                    }
                    if (subjectAltName[0] != type) {
                        continue
                    }
                    val altName = subjectAltName[1] ?: continue
                    result.add(altName as String)
                }
                result
            }
        } catch (e: CertificateParsingException) {
            emptyList()
        }
    }

    override fun verify(hostname: String, session: SSLSession): Boolean {
        // Non-ASCII hostnames are rejected before any certificate is read. The first peer
        // certificate is the leaf. SSLPeerUnverifiedException is an SSLException, so an unverified
        // peer gives false.
        return if (!isAscii(hostname)) {
            false
        } else {
            try {
                val peerCertificate = session.getPeerCertificates()[0]
                matchesCertificate(hostname, peerCertificate as X509Certificate)
            } catch (_: SSLException) {
                false
            }
        }
    }

    // Subject alternative name types
    private const val ALT_DNS_NAME: Int = 2
    /**
     * 2 and 7 are the X.509 GeneralName tags for dNSName and iPAddress.
     */
    private const val ALT_IPA_NAME: Int = 7
}
