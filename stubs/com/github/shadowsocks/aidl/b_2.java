// Stand-in for shadowsocks: IShadowsocksServiceCallback.Stub, told about the service's state.
package com.github.shadowsocks.aidl;

import com.github.shadowsocks.bg.a_2;

public abstract class b_2 {

    /** Called on the main thread; msg says why the service stopped after a failure, else null. */
    public abstract void stateChanged(a_2 state, String profileName, String msg);
}
