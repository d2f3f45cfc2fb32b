// Stand-in for the post API client (Twitter Kit): internal.SessionMonitor, used only by a decompiled fragment.
package com.twitter.sdk.android.core.internal;

public class SessionMonitor {
    // The replacement server has no user sessions, so there is nothing to verify.
    public void verifyAll() {
    }
}
