/*
 * Index of CA certificates keyed by subject name, used to find the CA that signed a given
 * certificate. The constructor groups the certificates into insertion-ordered sets, one per
 * subject principal. findByIssuer looks up the set for a certificate's issuer and returns the
 * first CA whose public key verifies its signature. Two indexes are equal when their maps are
 * equal.
 */
package security.pinning;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CaCertIndex implements TrustRootIndex
{
    /**
     * Several CAs may share one subject name, so each subject maps to a set; repeated copies of
     * the same certificate collapse into one entry.
     */
    public final Map<X500Principal, Set<X509Certificate>> issuerMap;

    public CaCertIndex(@NotNull X509Certificate ...caCerts)
    {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        Map<X500Principal, Set<X509Certificate>> map = new LinkedHashMap<X500Principal, Set<X509Certificate>>();
        X509Certificate[] certs = caCerts;
        int n = certs.length;
        for (int i = 0; i < n; ++i) {
            X509Certificate caCert = certs[i];
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            // The set is created by the first certificate with this subject, and later
            // certificates with the same subject are added in input order.
            Set<X509Certificate> set = map.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet<X509Certificate>();
                map.put(subjectX500Principal, set);
            }
            set.add(caCert);
        }
        this.issuerMap = map;
    }

    @Override
    @Nullable
    public X509Certificate findByIssuer(@NotNull X509Certificate cert)
    {
        X500Principal issuerX500Principal = cert.getIssuerX500Principal();
        Set<X509Certificate> caCerts = this.issuerMap.get(issuerX500Principal);
        // An issuer with no entry returns null without any signature check.
        if (caCerts != null) {
            for (X509Certificate caCert : caCerts) {
                try {
                    // A matching name alone is not enough: verify throws unless this CA's key
                    // checks out the signature, and any exception moves on to the next candidate.
                    cert.verify(caCert.getPublicKey());
                    return caCert;
                }
                catch (Exception exception) {
                    // Not signed by this CA; try the next one
                }
            }
        }
        // Also reached when every candidate with the matching name failed verification.
        return null;
    }

    @Override
    public boolean equals(@Nullable Object other)
    {
        return other == this || other instanceof CaCertIndex && Intrinsics.areEqual(((CaCertIndex)other).issuerMap, this.issuerMap);
    }

    @Override
    public int hashCode()
    {
        return this.issuerMap.hashCode();
    }
}
