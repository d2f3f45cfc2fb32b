// Stand-in for Cloud Firestore: FirestoreClient.
package core;

public final class ClientCore {
    public final QueryEventHub eventHub = new QueryEventHub();
}
