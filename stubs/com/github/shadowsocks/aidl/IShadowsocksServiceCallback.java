// Stand-in for shadowsocks: IShadowsocksServiceCallback.Stub, told about the service's state.
package com.github.shadowsocks.aidl;

import com.github.shadowsocks.bg.BaseService.State;

public interface IShadowsocksServiceCallback {
    abstract class Stub {

        /** Called on the main thread; msg says why the service stopped after a failure, else null. */
        public abstract void stateChanged(State state, String profileName, String msg);
    }
}
