// Stand-in for Google Analytics for Firebase (measurement) internals: how a message's list fields are frozen and merged.
package analytics;

public abstract class ListFieldSchema {
    public ListFieldSchema() {
    }

    public abstract void makeImmutable(Object target, long offset);

    public abstract <E> void mergeLists(Object target, Object source, long offset);
}
