/*
 * Edits one EventBundle through the inherited instance field, and the inherited isBuilt flag
 * decides when copyOnWrite runs first. Both constructors start from EventBundle's default
 * instance. Mutators that take an EventEntryBuilder or ParamBuilder call its build() and pass on
 * the result, while the rest hand their argument to EventBundle unchanged. Lists come back as
 * unmodifiable views, and counts and single entries are read straight from instance, so reads and
 * writes both go through the same current message.
 */
package analytics;

import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.EventBundle;
import com.google.android.gms.internal.measurement.p0_2;

import java.util.Collections;
import java.util.List;

/**
 * Fluent builder around the EventBundle message held in instance. Every mutator runs the same isBuilt check, then
 * calls one static EventBundle method on instance and returns this for chaining. Getters read instance directly.
 */
public final class EventBuilder extends com.google.android.gms.internal.measurement.MessageBuilder<com.google.android.gms.internal.measurement.EventBundle, EventBuilder> {
   public EventBuilder() {
      super(com.google.android.gms.internal.measurement.EventBundle.getDefaultInstance());
   }
   /**
    * marker is never read; this builds exactly what the no-arg constructor does.
    */
   public EventBuilder(Object marker) {
      super(com.google.android.gms.internal.measurement.EventBundle.getDefaultInstance());
   }

   public final EventBuilder build() {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }
      EventBundle message = instance;
      int fieldValue = EventBundle.zza;
      throw null;
   }

   public final EventBuilder setEnabled(boolean enabled) {
      // This check must stay ahead of the write to instance. It calls copyOnWrite() and then clears isBuilt, so copyOnWrite() runs
      // at most once until isBuilt is set again. Every mutator repeats it, and any new one needs it too.
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.setEnabled(instance, enabled);
      return this;
   }

   /**
    * Resets through clearTimestampMillis, the counterpart of setTimestampMillis;
    * setTimestampMicros and setEpochMillis use other EventBundle setters and have no clear method
    * in this class.
    */
   public final EventBuilder clearTimestamp() {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.clearTimestampMillis(instance);
      return this;
   }

   /**
    * duration is passed on unchecked, so this class enforces no range; clearDuration is the
    * matching reset.
    */
   public final EventBuilder setDuration(long duration) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.setDuration(instance, duration);
      return this;
   }

   /**
    * Like setEventTime, setEpochMillis and setSequence, this long has no clear method in this
    * class, so it can only be changed by another set call.
    */
   public final EventBuilder setStartTime(long startTime) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.setStartTime(instance, startTime);
      return this;
   }

   /**
    * Reads skip the isBuilt check, so calling a getter never triggers copyOnWrite().
    */
   public final int getParamCount() {
      return instance.getParamsCount();
   }

   public final int getEventCount() {
      return instance.getEventCount();
   }

   public final EventBuilder setEventTime(long eventTime) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.setEventTime(instance, eventTime);
      return this;
   }

   /**
    * Microsecond counterpart to setTimestampMillis, written through its own EventBundle setter;
    * clearTimestamp does not call it.
    */
   public final EventBuilder setTimestampMicros(long timestampMicros) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.setTimestampMicros(instance, timestampMicros);
      return this;
   }

   /**
    * Takes no argument and writes through EventBundle.clearEvents; events are added again through
    * addEvent or addAllEvents.
    */
   public final EventBuilder clearEvents() {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.clearEvents(instance);
      return this;
   }

   public final EventBuilder clearParams() {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.clearParams(instance);
      return this;
   }

   /**
    * Writes the count through setEventCount as a separate call from addEvent and addAllEvents;
    * nothing in this class keeps the two in step.
    */
   public final EventBuilder setEventCount(int eventCount) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.setEventCount(instance, eventCount);
      return this;
   }

   /**
    * index goes straight to instance.getParams with no range check in this class, so any bounds
    * error comes from EventBundle.
    */
   public final p0_2 getParamAt(int index) {
      return instance.getParams(index);
   }

   public final String getName() {
      return instance.getEventName();
   }

   public final long getSequence() {
      return instance.getSequence();
   }

   public final String getOrigin() {
      return instance.getOrigin();
   }

   public final EventBuilder setOrigin(String origin) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.setOrigin(instance, origin);
      return this;
   }

   public final String getSource() {
      return instance.getSource();
   }

   public final long getTimestamp() {
      return instance.getTimestampMillis();
   }

   /**
    * Wraps the current events list in Collections.unmodifiableList, so add, set or remove on the
    * result throw UnsupportedOperationException; change events through addEvent, setEventAt,
    * addAllEvents or clearEvents instead.
    */
   public final List<g0_2> getEventsList() {
      return Collections.unmodifiableList(instance.getEventsList());
   }

   /**
    * Like getParamAt, index is forwarded unchecked, and no copyOnWrite runs.
    */
   public final g0_2 getEventAt(int index) {
      return instance.getEvents(index);
   }

   /**
    * Pairs with clearIndices; setIndex writes through a different EventBundle setter and takes a
    * single int.
    */
   public final EventBuilder addAllIndices(Iterable<? extends Integer> indices) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.addAllIndices(instance, indices);
      return this;
   }

   public final EventBuilder clearIndices() {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.clearIndices(instance);
      return this;
   }

   /**
    * Same restriction as getEventsList. Edit params through addParam, addParamValue, setParamAt
    * or clearParams.
    */
   public final List<p0_2> getParamsList() {
      return Collections.unmodifiableList(instance.getParamsList());
   }

   /**
    * Sets the value that clearTimestamp resets and getTimestamp reads, since all three go through
    * the millis-named EventBundle members.
    */
   public final EventBuilder setTimestampMillis(long timestampMillis) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.setTimestampMillis(instance, timestampMillis);
      return this;
   }

   /**
    * addParam and addParamValue both end in EventBundle.addParams.They differ only in whether the value is
    * passed directly or taken from a ParamBuilder.
    */
   public final EventBuilder addParam(p0_2 param) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.addParams(instance, param);
      return this;
   }

   /**
    * Replaces the entry at index rather than appending as addParam does; index is passed to
    * EventBundle.setParams unchecked.
    */
   public final EventBuilder setParamAt(int index, p0_2 param) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.setParams(instance, index, param);
      return this;
   }

   /**
    * A null eventBuilder throws NullPointerException at build(), after the isBuilt check has already run.
    */
   public final EventBuilder setEventAt(int index, EventEntryBuilder eventBuilder) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.setEvents(instance, index, eventBuilder.build());
      return this;
   }

   /**
    * Read back by getName, which calls getEventName.
    */
   public final EventBuilder setEventName(String eventName) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.setEventName(instance, eventName);
      return this;
   }

   /**
    * Read back through getSource and reset by clearSource.
    */
   public final EventBuilder setSource(String source) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.setSource(instance, source);
      return this;
   }

   /**
    * Reset by clearCampaign; setMedium and setTerm have no clear method in this class.
    */
   public final EventBuilder setCampaign(String campaign) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.setCampaign(instance, campaign);
      return this;
   }

   /**
    * Reset by clearSessionId. setSessionName and setSessionTag use separate EventBundle setters,
    * and only the tag has a clear method here.
    */
   public final EventBuilder setSessionId(long sessionId) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.setSessionId(instance, sessionId);
      return this;
   }

   public final EventBuilder setMedium(String medium) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.setMedium(instance, medium);
      return this;
   }

   public final EventBuilder setTerm(String term) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.setTerm(instance, term);
      return this;
   }

   public final EventBuilder clearDuration() {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.clearDuration(instance);
      return this;
   }

   public final EventBuilder clearCampaign() {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.clearCampaign(instance);
      return this;
   }

   public final EventBuilder setSessionName(String sessionName) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.setSessionName(instance, sessionName);
      return this;
   }

   public final EventBuilder clearSessionId() {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.clearSessionId(instance);
      return this;
   }

   /**
    * setKind, setSlot, setPriority and setVersion each pass an int unchecked; only priority has a
    * clear method here.
    */
   public final EventBuilder setKind(int kind) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.setKind(instance, kind);
      return this;
   }

   public final EventBuilder setSlot(int slot) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.setSlot(instance, slot);
      return this;
   }

   public final EventBuilder setScreen(String screen) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.setScreen(instance, screen);
      return this;
   }

   /**
    * paramBuilder.build() is evaluated before addParams is called. A null paramBuilder throws
    * NullPointerException after the isBuilt check has already run.
    */
   public final EventBuilder addParamValue(ParamBuilder paramBuilder) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.addParams(instance, paramBuilder.build());
      return this;
   }

   public final EventBuilder setProperty(String property) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.setProperty(instance, property);
      return this;
   }

   public final EventBuilder clearSource() {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.clearSource(instance);
      return this;
   }

   /**
    * Another long time value with its own EventBundle setter, apart from the millis and micros
    * timestamps; no clear method exists for it here.
    */
   public final EventBuilder setEpochMillis(long epochMillis) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.setEpochMillis(instance, epochMillis);
      return this;
   }

   /**
    * Resets what setOrigin writes and getOrigin reads.
    */
   public final EventBuilder clearOrigin() {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.clearOrigin(instance);
      return this;
   }

   /**
    * Read back through getSequence; setRank and setCount are further long setters with no clear
    * method here.
    */
   public final EventBuilder setSequence(long sequence) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.setSequence(instance, sequence);
      return this;
   }

   /**
    * Same shape as setEventAt, but goes through EventBundle.addEvents, which takes no index.
    */
   public final EventBuilder addEvent(EventEntryBuilder eventBuilder) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.addEvents(instance, eventBuilder.build());
      return this;
   }

   public final EventBuilder setTag(String tag) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.setTag(instance, tag);
      return this;
   }

   /**
    * Writes through EventBundle.setIndex, a different call from addAllIndices and clearIndices.
    */
   public final EventBuilder setIndex(int index) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.setIndex(instance, index);
      return this;
   }

   /**
    * The whole iterable goes to EventBundle in a single call, as in addAllIndices and addAllEvents. This
    * method does not iterate it itself.
    */
   public final EventBuilder addAllAudiences(Iterable<? extends com.google.android.gms.internal.measurement.e0_2> audiences) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.addAllAudiences(instance, audiences);
      return this;
   }

   /**
    * Takes events that are already built; addEvent instead takes an EventEntryBuilder and calls
    * its build() first.
    */
   public final EventBuilder addAllEvents(Iterable<? extends g0_2> events) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.addAllEvents(instance, events);
      return this;
   }

   public final EventBuilder clearPriority() {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.clearPriority(instance);
      return this;
   }

   public final EventBuilder setRank(long rank) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.setRank(instance, rank);
      return this;
   }

   public final EventBuilder setReferrer(String referrer) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.setReferrer(instance, referrer);
      return this;
   }

   public final EventBuilder setLabel(String label) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.setLabel(instance, label);
      return this;
   }

   /**
    * Resets what setEnabled writes; setOptOut, the other boolean setter, has no clear method here.
    */
   public final EventBuilder clearEnabled() {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.clearEnabled(instance);
      return this;
   }

   /**
    * Resets what setSessionTag writes.
    */
   public final EventBuilder clearSessionTag() {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.clearSessionTag(instance);
      return this;
   }

   public final EventBuilder setOptOut(boolean optOut) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.setOptOut(instance, optOut);
      return this;
   }

   /**
    * Reset by clearPriority.
    */
   public final EventBuilder setPriority(int priority) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.setPriority(instance, priority);
      return this;
   }

   public final EventBuilder setVersion(int version) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.setVersion(instance, version);
      return this;
   }

   /**
    * The string goes to EventBundle unchanged, as with every other String setter in this class;
    * null or empty values are not checked here.
    */
   public final EventBuilder setPackageName(String packageName) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.setPackageName(instance, packageName);
      return this;
   }

   public final EventBuilder setSessionTag(String sessionTag) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.setSessionTag(instance, sessionTag);
      return this;
   }

   /**
    * Like setRank, setSequence and setEpochMillis, this long has no range check in this class.
    */
   public final EventBuilder setCount(long count) {
      if (isBuilt) {
         copyOnWrite();
         isBuilt = false;
      }

      EventBundle.setCount(instance, count);
      return this;
   }
}
