// Stand-in for datatransport: LogEventDropped and its drop reason.
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {
    public enum Reason {
        INVALID_PAYLOD
    }
}
