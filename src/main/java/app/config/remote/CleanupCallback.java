/*
 * Adapts one stored owner to several callback interfaces, and each method casts that owner to the
 * type it needs. invoke passes an EventStore's mode to a Player.EventListener. onSuccess hands
 * back a stored fetch response as an already completed task. then turns a crash-report task into a
 * Boolean and deletes the report file. execute runs an EventRepository clean-up. Only the method
 * matching the constructor used can run, because any other method's cast throws
 * ClassCastException.
 */
package app.config.remote;

import android.util.Log;

import com.google.android.exoplayer2.Player;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.twitter.sdk.android.tweetcomposer.ComposerView;
import com.twitter.sdk.android.tweetcomposer.internal.util.ObservableScrollView;

import java.io.File;

import listeners.ListenerGroup;
import persistence.EventRepository;
import playback.EventStore;
import reports.CrashReport;
import reports.ReportSender;
import sync.Guard;
import tasks.PendingTask;
import tasks.SuccessHandler;
import tasks.TaskContinuation;
import tasks.TaskFactory;

public final class CleanupCallback implements Guard.CriticalSection, ListenerGroup.Event, TaskContinuation,
        SuccessHandler, ObservableScrollView.a_2 {

    /**
     * Holds whatever object the constructor received; its runtime type decides which interface
     * method may safely be called.
     */
    public final Object owner;

    public CleanupCallback(ConfigFetchHandler.FetchResponse owner) {
        this.owner = owner;
    }

    public CleanupCallback(ComposerView owner) {
        this.owner = owner;
    }

    public CleanupCallback(EventRepository owner) {
        this.owner = owner;
    }

    public CleanupCallback(EventStore owner) {
        this.owner = owner;
    }

    public CleanupCallback(ReportSender owner) {
        this.owner = owner;
    }

    @Override
    public void invoke(Object o) {
        ((Player.EventListener) o).onPlaybackSuppressionReasonChanged(((EventStore) owner).mode);
    }

    @Override
    public PendingTask onSuccess(Object o) {
        // The argument is ignored: the result is always a task completed with the response stored
        // at construction.
        ConfigFetchHandler.FetchResponse response = (ConfigFetchHandler.FetchResponse) this.owner;
        return TaskFactory.completed(response);
    }

    @Override
    public Object then(PendingTask task) {
        // Boxed into a Boolean by the return: true for any successful task, false for a failed
        // one.
        boolean sent;
        if (task.isSuccessful()) {
            CrashReport report = (CrashReport) task.getResult();
            report.getReportId();
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            File file = report.getReportFile();
            // The report file is no longer needed once it has been sent
            if (file.delete()) {
                file.getPath();
                Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            } else {
                file.getPath();
            }
            // Marked as sent even when the delete failed, since sending is judged by the task
            // alone.
            sent = true;
        } else {
            task.getException();
            sent = false;
        }
        return sent;
    }

    @Override
    public Object execute() {
        // Returns whatever cleanUp returns, so the caller receives the clean-up result.
        return ((EventRepository) owner).cleanUp();
    }
}
