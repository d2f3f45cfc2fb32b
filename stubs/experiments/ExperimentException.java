// Stand-in for Firebase A/B Testing: AbtException.
package experiments;

public class ExperimentException extends Exception {
    public ExperimentException(String message) {
        super(message);
    }
}
