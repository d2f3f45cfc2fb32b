/*
 * Lookup contract that returns the CA certificate which issued a given certificate, or null if
 * there is none.
 */
package security.pinning;

import java.security.cert.X509Certificate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TrustRootIndex
{
    @Nullable
    X509Certificate findByIssuer(@NotNull X509Certificate cert);
}
