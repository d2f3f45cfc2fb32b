package analytics;

import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.EventBundle;
import com.google.android.gms.internal.measurement.p0_2;

import java.util.Collections;
import java.util.List;

/**
 * Fluent builder around the EventBundle message held in r. Every mutator runs the same s check, then
 * calls one static EventBundle method on r and returns this for chaining. Getters read r directly.
 */
public final class EventBuilder extends com.google.android.gms.internal.measurement.MessageBuilder<com.google.android.gms.internal.measurement.EventBundle, EventBuilder> {
   public EventBuilder() {
      super(com.google.android.gms.internal.measurement.EventBundle.A1());
   }
   public EventBuilder(Object marker) {
      super(com.google.android.gms.internal.measurement.EventBundle.A1());
   }

   public final EventBuilder build() {
      if (s) {
         i();
         s = false;
      }
      EventBundle message = r;
      int fieldValue = EventBundle.zza;
      throw null;
   }

   public final EventBuilder setEnabled(boolean enabled) {
      // This check must stay ahead of the write to r. It calls i() and then clears s, so i() runs
      // at most once until s is set again. Every mutator repeats it, and any new one needs it too.
      if (s) {
         i();
         s = false;
      }

      EventBundle.U(r, enabled);
      return this;
   }

   public final EventBuilder clearTimestamp() {
      if (s) {
         i();
         s = false;
      }

      EventBundle.H0(r);
      return this;
   }

   public final EventBuilder setDuration(long duration) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.D0(r, duration);
      return this;
   }

   public final EventBuilder setStartTime(long startTime) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.C0(r, startTime);
      return this;
   }

   /**
    * Reads skip the s check, so calling a getter never triggers i().
    */
   public final int getParamCount() {
      return r.i1();
   }

   public final int getEventCount() {
      return r.m1();
   }

   public final EventBuilder setEventTime(long eventTime) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.B0(r, eventTime);
      return this;
   }

   public final EventBuilder setTimestampMicros(long timestampMicros) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.O(r, timestampMicros);
      return this;
   }

   public final EventBuilder clearEvents() {
      if (s) {
         i();
         s = false;
      }

      EventBundle.X(r);
      return this;
   }

   public final EventBuilder clearParams() {
      if (s) {
         i();
         s = false;
      }

      EventBundle.i0(r);
      return this;
   }

   public final EventBuilder setEventCount(int eventCount) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.h0(r, eventCount);
      return this;
   }

   public final p0_2 getParamAt(int index) {
      return r.B1(index);
   }

   public final String getName() {
      return r.D1();
   }

   public final long getSequence() {
      return r.r1();
   }

   public final String getOrigin() {
      return r.x();
   }

   public final EventBuilder setOrigin(String origin) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.L(r, origin);
      return this;
   }

   public final String getSource() {
      return r.y();
   }

   public final long getTimestamp() {
      return r.v1();
   }

   /**
    * The wrapper rejects add, set and remove. Change events only through addEvent, setEventAt,
    * addAllEvents or clearEvents.
    */
   public final List<g0_2> getEventsList() {
      return Collections.unmodifiableList(r.F());
   }

   public final g0_2 getEventAt(int index) {
      return r.y1(index);
   }

   public final EventBuilder addAllIndices(Iterable<? extends Integer> indices) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.M(r, indices);
      return this;
   }

   public final EventBuilder clearIndices() {
      if (s) {
         i();
         s = false;
      }

      EventBundle.I(r);
      return this;
   }

   /**
    * Same restriction as getEventsList. Edit params through addParam, addParamValue, setParamAt,
    * addAllParams or clearParams.
    */
   public final List<p0_2> getParamsList() {
      return Collections.unmodifiableList(r.G());
   }

   public final EventBuilder setTimestampMillis(long timestampMillis) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.H(r, timestampMillis);
      return this;
   }

   /**
    * addParam and addParamValue both end in EventBundle.y0.They differ only in whether the value is
    * passed directly or taken from a ParamBuilder.
    */
   public final EventBuilder addParam(p0_2 param) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.y0(r, param);
      return this;
   }

   public final EventBuilder setParamAt(int index, p0_2 param) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.x0(r, index, param);
      return this;
   }

   /**
    * A null eventBuilder throws NullPointerException at g(), after the s check has already run.
    */
   public final EventBuilder setEventAt(int index, EventEntryBuilder eventBuilder) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.K(r, index, eventBuilder.g());
      return this;
   }

   public final EventBuilder setEventName(String eventName) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.g0(r, eventName);
      return this;
   }

   public final EventBuilder setSource(String source) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.s0(r, source);
      return this;
   }

   public final EventBuilder setCampaign(String campaign) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.c0(r, campaign);
      return this;
   }

   public final EventBuilder setSessionId(long sessionId) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.P0(r, sessionId);
      return this;
   }

   public final EventBuilder setMedium(String medium) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.a0(r, medium);
      return this;
   }

   public final EventBuilder setTerm(String term) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.I0(r, term);
      return this;
   }

   public final EventBuilder clearDuration() {
      if (s) {
         i();
         s = false;
      }

      EventBundle.G0(r);
      return this;
   }

   public final EventBuilder clearCampaign() {
      if (s) {
         i();
         s = false;
      }

      EventBundle.E0(r);
      return this;
   }

   public final EventBuilder setSessionName(String sessionName) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.N0(r, sessionName);
      return this;
   }

   public final EventBuilder clearSessionId() {
      if (s) {
         i();
         s = false;
      }

      EventBundle.f0(r);
      return this;
   }

   public final EventBuilder setKind(int kind) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.w0(r, kind);
      return this;
   }

   public final EventBuilder setSlot(int slot) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.z0(r, slot);
      return this;
   }

   public final EventBuilder setScreen(String screen) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.W(r, screen);
      return this;
   }

   /**
    * paramBuilder.g() is evaluated before y0 is called. A null paramBuilder throws
    * NullPointerException after the s check has already run.
    */
   public final EventBuilder addParamValue(ParamBuilder paramBuilder) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.y0(r, paramBuilder.g());
      return this;
   }

   public final EventBuilder setProperty(String property) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.O0(r, property);
      return this;
   }

   public final EventBuilder clearSource() {
      if (s) {
         i();
         s = false;
      }

      EventBundle.b0(r);
      return this;
   }

   public final EventBuilder setEpochMillis(long epochMillis) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.P(r, epochMillis);
      return this;
   }

   public final EventBuilder clearOrigin() {
      if (s) {
         i();
         s = false;
      }

      EventBundle.V(r);
      return this;
   }

   public final EventBuilder setSequence(long sequence) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.k0(r, sequence);
      return this;
   }

   /**
    * Same shape as setEventAt, but goes through EventBundle.N, which takes no index.
    */
   public final EventBuilder addEvent(EventEntryBuilder eventBuilder) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.N(r, eventBuilder.g());
      return this;
   }

   public final EventBuilder setTag(String tag) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.J0(r, tag);
      return this;
   }

   public final EventBuilder setIndex(int index) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.J(r, index);
      return this;
   }

   /**
    * The whole iterable goes to EventBundle in a single call, as in addAllIndices and addAllParams. This
    * method does not iterate it itself.
    */
   public final EventBuilder addAllEvents(Iterable<? extends com.google.android.gms.internal.measurement.e0_2> events) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.e0(r, events);
      return this;
   }

   public final EventBuilder addAllParams(Iterable<? extends g0_2> params) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.u0(r, params);
      return this;
   }

   public final EventBuilder clearPriority() {
      if (s) {
         i();
         s = false;
      }

      EventBundle.v0(r);
      return this;
   }

   public final EventBuilder setRank(long rank) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.Y(r, rank);
      return this;
   }

   public final EventBuilder setReferrer(String referrer) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.M0(r, referrer);
      return this;
   }

   public final EventBuilder setLabel(String label) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.t0(r, label);
      return this;
   }

   public final EventBuilder clearEnabled() {
      if (s) {
         i();
         s = false;
      }

      EventBundle.T(r);
      return this;
   }

   public final EventBuilder clearSessionTag() {
      if (s) {
         i();
         s = false;
      }

      EventBundle.j0(r);
      return this;
   }

   public final EventBuilder setOptOut(boolean optOut) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.d0(r, optOut);
      return this;
   }

   public final EventBuilder setPriority(int priority) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.Z(r, priority);
      return this;
   }

   public final EventBuilder setVersion(int version) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.L0(r, version);
      return this;
   }

   public final EventBuilder setPackageName(String packageName) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.K0(r, packageName);
      return this;
   }

   public final EventBuilder setSessionTag(String sessionTag) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.S(r, sessionTag);
      return this;
   }

   public final EventBuilder setCount(long count) {
      if (s) {
         i();
         s = false;
      }

      EventBundle.F0(r, count);
      return this;
   }
}
