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

    public Sender A() {
        return sender;
    }

    public Storage o() {
        return storage;
    }

    public Logger q() {
        return logger;
    }

    public IdCache s() {
        return idCache;
    }

    public Worker x() {
        return worker;
    }

    // Nothing waits on a receiver here, so there is no result to hand back.
    public static class Sender {
        public void H(ResultReceiverDelegate receiver, String value) {
        }
    }

    public static class Storage {
        public final Consent consent = new Consent();
        // the stored app instance id
        public final StoredString f = new StoredString();

        public Consent k() {
            return consent;
        }
    }

    public static class Consent {
        public boolean analyticsStorageGranted = true;

        public boolean g() {
            return analyticsStorageGranted;
        }
    }

    public static class StoredString {
        public void b(String value) {
        }
    }

    public static class Logger {
        public final LogChannel f = new LogChannel(Log.WARN);
        public final LogChannel k = new LogChannel(Log.VERBOSE);
    }

    public static class LogChannel {
        private final int priority;

        public LogChannel(int priority) {
            this.priority = priority;
        }

        public void a(String message) {
            Log.println(priority, "FA", message);
        }

        public void b(String message, Object arg) {
            Log.println(priority, "FA", message + ": " + arg);
        }
    }

    public static class IdCache {
        public final AtomicReference<String> g = new AtomicReference<>();
    }

    public static class Worker {
        // Checks that the caller is on the worker; the stand-in has only one thread.
        public void b() {
        }
    }
}
