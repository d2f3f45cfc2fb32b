// Stand-in for Google Play services: GooglePlayServicesRepairableException.
package playservices;

public class ServicesRepairableException extends Exception {
}
