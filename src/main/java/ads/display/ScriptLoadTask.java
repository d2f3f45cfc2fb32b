package ads.display;

import com.google.android.gms.ads.internal.util.AdUtils;

import app.work.BackgroundTask;
import core.AdServices;

public final class ScriptLoadTask extends BackgroundTask {
    public final String[] args;
    public final PreloadSource source;
    public final PreloadTarget target;
    public final String methodName;

    public ScriptLoadTask(PreloadSource source, PreloadTarget target, String methodName, String[] args) {
        this.source = source;
        this.target = target;
        this.methodName = methodName;
        this.args = args;
        // Registers itself with the shared task tracker as soon as it is constructed.
        AdServices.INSTANCE.taskTracker.tasks.add(this);
    }

    @Override
    public final void doWork() {
        try {
            this.target.load(this.methodName, this.args);
        } finally {
            // Posted from finally, so the finisher runs even when load throws.
            AdUtils.mainHandler.post(new TaskFinisher(this));
        }
    }
}
