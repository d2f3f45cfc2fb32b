// Stand-in for Cloud Firestore: ListenerRegistration.
package registration;

public interface Subscription {
    void remove();
}
