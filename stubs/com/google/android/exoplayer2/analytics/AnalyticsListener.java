// Stand-in for ExoPlayer: AnalyticsListener (callbacks under the names the code calls) and its EventTime.
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {

    /** When, in the player's life, an analytics event happened. */
    final class EventTime {
        public EventTime(long realtimeMs) {
        }
    }

    // Callbacks default to doing nothing, so a listener overrides only what it follows.

    default void A() {
    }

    default void H() {
    }

    default void J() {
    }

    default void onEvents() {
    }

    default void P() {
    }

    default void onAvailableCommandsChanged() {
    }

    default void S() {
    }

    default void Z() {
    }

    default void s() {
    }

    default void onMediaItemTransition() {
    }

    default void onPlayerReleased(EventTime eventTime) {
    }
}
