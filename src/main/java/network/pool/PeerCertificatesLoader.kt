package network.pool

import java.security.cert.X509Certificate

/**
 * Resolves the peer certificates of the connection's handshake as X.509 certificates.
 */
class PeerCertificatesLoader(
    private val connection: RealConnection,
) : () -> List<X509Certificate> {
    /**
     * Throws if the handshake is still null, or if any peer certificate isn't X.509.
     */
    override operator fun invoke(): List<X509Certificate> = connection.handshake!!.peerCertificates.map { cert ->
        cert as X509Certificate
    }
}
