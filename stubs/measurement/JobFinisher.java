// Stand-in for Google Analytics for Firebase (measurement) internals: finishes an upload job.
package measurement;

import android.app.job.JobParameters;

public interface JobFinisher {
    void finish(JobParameters params, boolean reschedule);
}
