// Stand-in for Cloud Firestore: FirestoreCallCredentials' header keys.
package remote;

import io.grpc.Metadata;

public final class CredentialHeaders {
    public static final Metadata.Key<String> AUTHORIZATION =
            Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER);
    public static final Metadata.Key<String> APP_CHECK =
            Metadata.Key.of("x-firebase-appcheck", Metadata.ASCII_STRING_MARSHALLER);

}
