/*
 * Abstract contract: given a host and the certificate chain it presented, return a cleaned list of
 * certificates or throw SSLPeerUnverifiedException.
 */
package security.pinning;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.jetbrains.annotations.NotNull;

public abstract class CertificateChainCleaner
{
    @NotNull
    public abstract List<Certificate> clean(@NotNull List<? extends Certificate> chain,
            @NotNull String host) throws SSLPeerUnverifiedException;
}
