// Stand-in for Firebase A/B Testing: FirebaseABTesting.
package experiments;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ExperimentTracker {
    private final List<Map<String, String>> running = new ArrayList<>();

    /** Replaces the running experiments; each needs an "experimentId". */
    public synchronized void replaceAll(List<Map<String, String>> experiments) throws ExperimentException {
        for (Map<String, String> experiment : experiments) {
            if (experiment.get("experimentId") == null) {
                throw new ExperimentException("The experiment has no experimentId");
            }
        }
        running.clear();
        running.addAll(experiments);
    }
}
