// Stand-in for shadowsocks: the service notification's callback; it stops polling once the connection ends.
package app.notification;

import com.github.shadowsocks.aidl.b_2;
import com.github.shadowsocks.bg.a_2;

public final class ServiceCallback extends b_2 {
    private final ScreenStateReceiver notification;

    public ServiceCallback(ScreenStateReceiver notification) {
        this.notification = notification;
    }

    @Override
    public void stateChanged(a_2 state, String profileName, String msg) {
        if (state == a_2.Stopping || state == a_2.Stopped) {
            notification.updatePolling(false);
        }
    }
}
