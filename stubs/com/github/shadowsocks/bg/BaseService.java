// Stand-in for shadowsocks: BaseService.State, in the library's order (TweeBtn branches on the ordinal).
package com.github.shadowsocks.bg;

public final class BaseService {
    public enum State {
        Idle,
        Connecting,
        Connected,
        Stopping,
        Stopped
    }
}
