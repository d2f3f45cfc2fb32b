// Stand-in for Google Play services: GooglePlayServicesUnavailableException.
package playservices;

public class ServicesUnavailableException extends Exception {
    public ServicesUnavailableException(String message) {
        super(message);
    }
}
