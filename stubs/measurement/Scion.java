// Stand-in for Google Analytics for Firebase (measurement) internals: the measurement app object and the parts of it the fragments reach.
package measurement;

import android.util.Log;

import com.google.android.gms.internal.measurement.ResultReceiverDelegate;

import java.util.concurrent.atomic.AtomicReference;

public class Scion {
    private final Sender sender = new Sender();
    private final Storage storage = new Storage();
    private final Logger logger = new Logger();
    private final IdCache idCache = new IdCache();
    private final Worker worker = new Worker();

    public Sender sender() {
        return sender;
    }

    public Storage storage() {
        return storage;
    }

    public Logger logger() {
        return logger;
    }

    public IdCache idCache() {
        return idCache;
    }

    public Worker worker() {
        return worker;
    }

    // Nothing waits on a receiver here, so there is no result to hand back.
    public static class Sender {
        public void sendString(ResultReceiverDelegate receiver, String value) {
        }
    }

    public static class Storage {
        public final Consent consent = new Consent();
        // the stored app instance id
        public final StoredString appInstanceId = new StoredString();

        public Consent consent() {
            return consent;
        }
    }

    public static class Consent {
        public boolean analyticsStorageGranted = true;

        public boolean isAnalyticsStorageGranted() {
            return analyticsStorageGranted;
        }
    }

    public static class StoredString {
        public void set(String value) {
        }
    }

    public static class Logger {
        public final LogChannel warn = new LogChannel(Log.WARN);
        public final LogChannel verbose = new LogChannel(Log.VERBOSE);
    }

    public static class LogChannel {
        private final int priority;

        public LogChannel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void log(String message, Object arg) {
            Log.println(priority, "FA", message + ": " + arg);
        }
    }

    public static class IdCache {
        public final AtomicReference<String> appInstanceId = new AtomicReference<>();
    }

    public static class Worker {
        // Checks that the caller is on the worker; the stand-in has only one thread.
        public void checkOnWorkerThread() {
        }
    }
}
