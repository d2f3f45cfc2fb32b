// Stand-in for Cloud Firestore: LocalStore.
package local;

public final class LocalCache {
    public final Persistence persistence = new Persistence();

    /** Persistence; no storage here, so a transaction just runs its body. */
    public static final class Persistence {
        public void runTransaction(String action, Runnable body) {
            body.run();
        }
    }
}
