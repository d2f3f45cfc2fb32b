// Stand-in for shadowsocks: BaseService.State, in the library's order (TweeBtn branches on the ordinal).
package com.github.shadowsocks.bg;

public enum a_2 {
    Idle,
    Connecting,
    Connected,
    Stopping,
    Stopped
}
