package ads.display;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.internal.util.AdUtils;

import java.util.concurrent.Executor;

import app.work.LooperHandler;
import core.AdServices;
import crash.CrashReporter;

public final class MainThreadExecutor implements Executor {
    public final Handler handler = new LooperHandler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable runnable) {
        // Off the main thread the task is posted to the main looper; on it, the task runs inline.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            this.handler.post(runnable);
            return;
        }
        try {
            runnable.run();
        } catch (Throwable error) {
            AdUtils util = AdServices.INSTANCE.util;
            Context context = AdServices.INSTANCE.state.context;
            if (context != null) {
                boolean enabled;
                try {
                    enabled = ((Boolean) CrashReportFlags.ENABLED.get()).booleanValue();
                } catch (IllegalStateException e) {
                    throw error;
                }
                if (enabled) {
                    CrashReporter.report(context, error);
                }
            }
            throw error;
        }
    }

}
