/*
 * Carries one deferred action picked by kind: starting a manifest load, hiding a control view,
 * starting the controller's m, turning a throwable into a fatal error, creating three
 * mutation-storage tables, or removing a subscription. Each constructor records the target and its
 * kind, and run casts the target back to the type for that kind.
 */
package app.action;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;

import java.util.Collections;

import local.SchemaMigration;
import registration.Subscription;

/**
 * run() picks its action from kind. Kind 0 does nothing, and any
 * value without a branch removes the target subscription.
 */
public final class TaskRunnable implements Runnable {
    // Selects the action performed by run(); set by the constructor used.
    public final int kind;
    /**
     * Its type depends on kind and is cast without a check in run.
     */
    public final Object target;

    public TaskRunnable(final DashMediaSource dashMediaSource) {
        this.kind = 1;
        this.target = dashMediaSource;
    }

    public TaskRunnable(final PlayerControlView playerControlView) {
        this.kind = 2;
        this.target = playerControlView;
    }

    public TaskRunnable(final com.google.android.exoplayer2.ui.PlayerControlViewLayoutManager controller) {
        this.kind = 3;
        this.target = controller;
    }

    public TaskRunnable(final Throwable target) {
        this.kind = 6;
        this.target = target;
    }

    public TaskRunnable(final SchemaMigration migration) {
        this.kind = 5;
        this.target = migration;
    }

    @Override
    public final void run() {
        // The nested tests act as a switch: each kind that fails a test goes one level deeper, and
        // any kind without a branch reaches the subscription removal at the innermost level.
        final int kind = this.kind;
        if (kind != 0) {
            // Kind 1 fails this test and starts loading the DASH manifest.
            if (kind != 1) {
                if (kind != 2) {
                    // Kind 3 fails this test and starts the controller's m, then returns through
                    // the shared return.
                    if (kind != 3) {
                        if (kind != 5) {
                            if (kind != 6) {
                                ((Subscription)this.target).remove();
                                return;
                            }
                            // Kind 6 always ends by throwing; it never returns normally.
                            final Throwable target = (Throwable)this.target;
                            // OutOfMemoryError stays an Error: a new one with a hint about query
                            // size is thrown, with the original as its cause.
                            if (target instanceof OutOfMemoryError) {
                                final OutOfMemoryError cause = new OutOfMemoryError("Firestore (24.0.0) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.");
                                cause.initCause(target);
                                throw cause;
                            }
                            // Any other throwable, checked or not, is wrapped in a
                            // RuntimeException.
                            throw new RuntimeException("Internal error in Cloud Firestore (24.0.0).", target);
                        }
                        else {
                            final SchemaMigration migration = (SchemaMigration)this.target;
                            // Plain CREATE TABLE fails if a table already exists, so this
                            // migration must run only on a schema that lacks all three tables.
                            migration.db.execSQL("CREATE TABLE mutation_queues (uid TEXT PRIMARY KEY, last_acknowledged_batch_id INTEGER, last_stream_token BLOB)");
                            // The key (uid, batch_id) lets each batch ID appear once per user.
                            migration.db.execSQL("CREATE TABLE mutations (uid TEXT, batch_id INTEGER, mutations BLOB, PRIMARY KEY (uid, batch_id))");
                            // The key (uid, path, batch_id) allows one row for each document path
                            // within a user's batch.
                            migration.db.execSQL("CREATE TABLE document_mutations (uid TEXT, path TEXT, batch_id INTEGER, PRIMARY KEY (uid, path, batch_id))");
                            return;
                        }
                    }
                    else {
                        ((com.google.android.exoplayer2.ui.PlayerControlViewLayoutManager)this.target).m.start();
                    }
                    return;
                }
                ((PlayerControlView)this.target).hide();
                // Kind 2 ends here after hiding the player control view.
                return;
            }
            ((DashMediaSource)this.target).startLoadingManifest();
            return;
        }
    }
}
