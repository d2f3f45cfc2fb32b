// Stand-in for Firebase: FirebaseApiNotAvailableException.
package errors;

public class ApiUnavailableException extends Exception {
}
