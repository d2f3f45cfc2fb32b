// Stand-in for shadowsocks: the service notification's callback; it stops polling once the connection ends.
package app.notification;

import com.github.shadowsocks.aidl.IShadowsocksServiceCallback.Stub;
import com.github.shadowsocks.bg.BaseService.State;

public final class ServiceCallback extends Stub {
    private final ScreenStateReceiver notification;

    public ServiceCallback(ScreenStateReceiver notification) {
        this.notification = notification;
    }

    @Override
    public void stateChanged(State state, String profileName, String msg) {
        if (state == State.Stopping || state == State.Stopped) {
            notification.updatePolling(false);
        }
    }
}
