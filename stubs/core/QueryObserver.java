// Stand-in for Cloud Firestore: QueryListener.
package core;

public final class QueryObserver {
    public QuerySpec query;
}
