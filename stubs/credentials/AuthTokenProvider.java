// Stand-in for Cloud Firestore: FirebaseAuthCredentialsProvider.
package credentials;

import authapi.InternalAuth;

public final class AuthTokenProvider {
    public InternalAuth internalAuth;
    /**
     * Overrides nothing, unlike Firestore's listener, which records each token change.
     */
    public final InternalAuth.TokenListener tokenListener = new InternalAuth.TokenListener() {
    };
}
