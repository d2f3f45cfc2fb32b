// Stand-in for shadowsocks: BaseService.Interface, with its Data (state, binder) and the binder's callback list.
package app.notification;

import com.github.shadowsocks.aidl.IShadowsocksServiceCallback.Stub;
import com.github.shadowsocks.bg.BaseService.State;

import java.util.concurrent.CopyOnWriteArraySet;

/** Implemented by services, so an instance is also a Context and a Service. */
public interface ServiceInterface {

    Data getData();

    final class Data {
        public final Binder binder = new Binder(this);
        public volatile State state = State.Idle;
        public volatile String profileName;
    }

    /** The service's binder: callbacks registered here hear every state change. */
    final class Binder {
        private final Data data;
        private final CopyOnWriteArraySet<Stub> callbacks = new CopyOnWriteArraySet<>();

        Binder(Data data) {
            this.data = data;
        }

        public void registerCallback(Stub callback) {
            callbacks.add(callback);
        }

        /**
         * Starts polling for the callback at the given interval. The stand-in moves no traffic, so
         * there are no traffic figures to poll; the callback is told the current state at once.
         */
        public void startListening(Stub callback, long intervalMs) {
            callback.stateChanged(data.state, data.profileName, null);
        }

        public void unregisterCallback(Stub callback) {
            callbacks.remove(callback);
        }

        /** Tells every registered callback about a state change. */
        public void stateChanged(State state, String msg) {
            for (Stub callback : callbacks) {
                callback.stateChanged(state, data.profileName, msg);
            }
        }
    }
}
