// Stand-in for Cloud Firestore: FirebaseAppCheckTokenProvider.
package credentials;

public final class TokenSource {
}
