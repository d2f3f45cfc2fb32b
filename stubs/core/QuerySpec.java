// Stand-in for Cloud Firestore: Query.
package core;

public final class QuerySpec {
}
