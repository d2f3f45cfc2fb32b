/*
 * Collects several callbacks over one stored target: handing a provided component to a holder,
 * reading event rows from a cursor, and forwarding player and analytics events to listeners. apply
 * is the only method that branches on kind; the rest cast target directly and throw
 * ClassCastException when it is another type.
 */
package app.events;

import android.database.Cursor;
import android.util.Log;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import java.util.Objects;

import local.RowDecoder;

public final class PromiseSetter implements
    EventStore.Transaction,
    util.Listeners.FinishedEvent,
    util.Listeners.Event,
    com.google.android.exoplayer2.source.m_2.a_2,
    deferred.LazyComponent.Handler {

  public final Object target;
  /** Selects which of the wrapped callbacks this instance performs. */
  public final int kind;

  @Override
  public void handle(deferred.ComponentProvider provider) {
    components.ComponentHolder holder = (components.ComponentHolder) this.target;
    Objects.requireNonNull(holder);
    Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
    // The provided object is cast to Component before being passed to set, so a provider of
    // another type throws ClassCastException.
    holder.component.set((components.Component) provider.get());
  }

  @Override
  public Object apply(Object input) {
    switch (kind) {
      case 0: {
        EventStore store = (EventStore) this.target;
        Cursor cursor = (Cursor) input;
        Objects.requireNonNull(store);
        // Kind 0 marks every row (int event id in column 0, source string in column 1) as a
        // MAX_RETRIES_REACHED drop and returns null.
        while (cursor.moveToNext()) {
          int eventId = cursor.getInt(0);
          String source = cursor.getString(1);
          store.recordLogEventDropped(eventId, metrics.LogEventDropped.DropReason.MAX_RETRIES_REACHED, source);
        }
        return null;
      }
      default: {
        RowDecoder decoder = (RowDecoder) this.target;
        Cursor cursor = (Cursor) input;
        Objects.requireNonNull(decoder);
        // Other kinds decode only the cursor's current row without moving it, so the caller must
        // have positioned it; column 0 gives the int and column 1 the blob passed to decode.
        return decoder.decode(cursor.getInt(0), cursor.getBlob(1));
      }
    }
  }

  @Override
  public void invoke(Object listener) {
    AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
    ((AnalyticsListener) listener).Z();
  }

  @Override
  public void invoke(Object listener, util.Flags flags) {
    // The flags are wrapped in Player.Events and passed to the listener along with the player.
    Player player = (Player) this.target;
    ((Player.EventListener) listener).onEvents(player, new Player.Events(flags));
  }

  public PromiseSetter(sources.SourceFactory sourceFactory) {
    this.kind = 3;
    this.target = sourceFactory;
  }

  public PromiseSetter(Player player) {
    kind = 1;
    this.target = player;
  }

  public PromiseSetter(AnalyticsListener.EventTime eventTime) {
    kind = 2;
    this.target = eventTime;
  }

  public PromiseSetter(credentials.TokenSource tokenSource) {
    kind = 5;
    this.target = tokenSource;
  }

  public PromiseSetter(components.ComponentHolder holder) {
    kind = 4;
    this.target = holder;
  }
}
