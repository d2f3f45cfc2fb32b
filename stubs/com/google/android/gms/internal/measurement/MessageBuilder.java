// Stand-in for Google Analytics for Firebase (measurement) internals: GeneratedMessageLite.Builder.
package com.google.android.gms.internal.measurement;

public abstract class MessageBuilder<M, B> {
    // the message being built
    public M instance;
    // set once the message has been handed out, so the next write must not change it
    public boolean isBuilt;

    public MessageBuilder(M message) {
        this.instance = message;
    }

    // Copy-on-write hook; the stand-in messages are never shared, so there is nothing to copy.
    public void copyOnWrite() {
    }
}
