// Stand-in for Google Analytics for Firebase (measurement) internals: the upload job runner.
package measurement;

public class JobRunner {
    // a JobFinisher
    public Object finisher;
}
