// Stand-in for Google Analytics for Firebase (measurement) internals: the wrapper that registers an OnEventListener.
package analytics;

public class ListenerWrapper {
}
