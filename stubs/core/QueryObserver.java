// Stand-in for Cloud Firestore: QueryListener.
package core;

public final class QueryObserver {
    public final QuerySpec query;

    public QueryObserver(QuerySpec query) {
        this.query = query;
    }
}
