package tls

import java.security.cert.Certificate

// Stand for OkHttp's CertificatePinner internals that the copied pinning check reads (plain stand-ins; the library keeps
// certificateChainCleaner internal).

/** CertificatePinner as its check reads it: the chain cleaner, null when none is set. */
abstract class Pinner {
    abstract val cleaner: Cleaner?

    /** CertificateChainCleaner: the chain that leads from the server's certificate to a trusted root, for [hostname]. */
    interface Cleaner {
        fun clean(hostname: String, chain: List<*>): List<Certificate>
    }
}

/** okhttp3.Handshake as the check reads it: the certificates that the server presented. */
interface HandshakeInfo {
    fun peerCertificates(): List<Certificate>
}

/** okhttp3.Address: the server's URL (its host is what the chain is cleaned for). */
typealias Endpoint = okhttp3.Address
