// Stand-in for Google Play services: GooglePlayServicesRepairableException.
package playservices;

public class ServicesRepairableException extends Exception {
    public ServicesRepairableException(String message) {
        super(message);
    }
}
