// Stand-in for datatransport: SynchronizationException.
package sync;

public class GuardException extends RuntimeException {
}
