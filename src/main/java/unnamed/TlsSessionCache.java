/*
 * Holds TLS session data in three concurrent maps, sessionsByUid, sessionsByHost and connections,
 * and offers a shared DEFAULT instance and a class logger. SessionSummary reads a session's cipher
 * suite and its first local and peer certificates, and it tolerates a peer that was not verified.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

public final class TlsSessionCache {
    public static final TlsSessionCache DEFAULT = new TlsSessionCache();
    public static final Logger logger = Logger.getLogger(TlsSessionCache.class.getName());
    public final ConcurrentHashMap sessionsByHost;
    public final ConcurrentHashMap connections;
    public final ConcurrentSkipListMap sessionsByUid;

    public TlsSessionCache() {
        new ConcurrentSkipListMap<>();
        this.sessionsByUid = new ConcurrentSkipListMap<>();
        this.sessionsByHost = new ConcurrentHashMap<>();
        this.connections = new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }

    public static final class SessionSummary {

        public SessionSummary(SSLSession sSLSession) {
            sSLSession.getCipherSuite();
            Certificate[] localCertificates = sSLSession.getLocalCertificates();
            // getLocalCertificates returns null when no local certificates were sent, hence this
            // check.
            if (localCertificates != null) {
                Certificate certificate = localCertificates[0];
            }
            try {
                // getPeerCertificates throws SSLPeerUnverifiedException when the peer's identity
                // was not verified; that case is logged at FINE with the peer host, and
                // construction continues.
                Certificate[] peerCertificates = sSLSession.getPeerCertificates();
                if (peerCertificates != null) {
                    Certificate certificate2 = peerCertificates[0];
                }
            } catch (SSLPeerUnverifiedException e) {
                logger.log(Level.FINE, "Peer cert not available for peerHost=" + sSLSession.getPeerHost(), e);
            }
        }
    }
}
