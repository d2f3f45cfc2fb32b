// Stand-in for Firebase Auth: InternalAuthProvider.
package authapi;

public interface InternalAuth {
    void addTokenListener(TokenListener listener);

    /** IdTokenListener */
    interface TokenListener {
    }
}
