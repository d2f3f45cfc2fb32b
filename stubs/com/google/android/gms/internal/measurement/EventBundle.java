// Stand-in for Google Analytics for Firebase (measurement) internals: the event bundle message (a GeneratedMessageLite).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventBundle {
    // field number of the message's first field
    public static final int zza = 1;

    // scalar fields by name
    final Map<String, Object> fields = new HashMap<>();
    final List<g0_2> events = new ArrayList<>();
    final List<p0_2> params = new ArrayList<>();
    final List<e0_2> audiences = new ArrayList<>();
    final List<Integer> indices = new ArrayList<>();

    /**
     * Builds a new, separate message on each call, whereas protobuf's getDefaultInstance always
     * returns one shared default instance.
     */
    public static EventBundle getDefaultInstance() {
        return new EventBundle();
    }

    private long longField(String name) {
        Object value = fields.get(name);
        return value == null ? 0L : (Long) value;
    }

    private String stringField(String name) {
        Object value = fields.get(name);
        return value == null ? "" : (String) value;
    }

    public int getParamsCount() {
        return params.size();
    }

    public int getEventCount() {
        Object value = fields.get("event_count");
        return value == null ? 0 : (Integer) value;
    }

    public long getSequence() {
        return longField("sequence");
    }

    public long getTimestampMillis() {
        return longField("timestamp_millis");
    }

    public String getOrigin() {
        return stringField("origin");
    }

    public String getSource() {
        return stringField("source");
    }

    public String getEventName() {
        return stringField("event_name");
    }

    public p0_2 getParams(int index) {
        return params.get(index);
    }

    public g0_2 getEvents(int index) {
        return events.get(index);
    }

    public List<g0_2> getEventsList() {
        return events;
    }

    public List<p0_2> getParamsList() {
        return params;
    }

    public static void setEventTime(EventBundle m, long value) {
        m.fields.put("event_time", value);
    }

    public static void setStartTime(EventBundle m, long value) {
        m.fields.put("start_time", value);
    }

    public static void setDuration(EventBundle m, long value) {
        m.fields.put("duration", value);
    }

    public static void setCount(EventBundle m, long value) {
        m.fields.put("count", value);
    }

    public static void setTimestampMillis(EventBundle m, long value) {
        m.fields.put("timestamp_millis", value);
    }

    public static void setTimestampMicros(EventBundle m, long value) {
        m.fields.put("timestamp_micros", value);
    }

    public static void setEpochMillis(EventBundle m, long value) {
        m.fields.put("epoch_millis", value);
    }

    public static void setSessionId(EventBundle m, long value) {
        m.fields.put("session_id", value);
    }

    public static void setRank(EventBundle m, long value) {
        m.fields.put("rank", value);
    }

    public static void setSequence(EventBundle m, long value) {
        m.fields.put("sequence", value);
    }

    /**
     * Like the other string setters, this stores null without a check, and stringField then reads
     * it back as an empty string; protobuf's generated setters throw NullPointerException on null.
     */
    public static void setTerm(EventBundle m, String value) {
        m.fields.put("term", value);
    }

    public static void setTag(EventBundle m, String value) {
        m.fields.put("tag", value);
    }

    public static void setPackageName(EventBundle m, String value) {
        m.fields.put("package_name", value);
    }

    public static void setOrigin(EventBundle m, String value) {
        m.fields.put("origin", value);
    }

    public static void setReferrer(EventBundle m, String value) {
        m.fields.put("referrer", value);
    }

    public static void setSessionName(EventBundle m, String value) {
        m.fields.put("session_name", value);
    }

    public static void setProperty(EventBundle m, String value) {
        m.fields.put("property", value);
    }

    public static void setSessionTag(EventBundle m, String value) {
        m.fields.put("session_tag", value);
    }

    public static void setScreen(EventBundle m, String value) {
        m.fields.put("screen", value);
    }

    public static void setMedium(EventBundle m, String value) {
        m.fields.put("medium", value);
    }

    public static void setCampaign(EventBundle m, String value) {
        m.fields.put("campaign", value);
    }

    public static void setEventName(EventBundle m, String value) {
        m.fields.put("event_name", value);
    }

    public static void setSource(EventBundle m, String value) {
        m.fields.put("source", value);
    }

    public static void setLabel(EventBundle m, String value) {
        m.fields.put("label", value);
    }

    public static void setIndex(EventBundle m, int value) {
        m.fields.put("index", value);
    }

    public static void setVersion(EventBundle m, int value) {
        m.fields.put("version", value);
    }

    public static void setPriority(EventBundle m, int value) {
        m.fields.put("priority", value);
    }

    public static void setEventCount(EventBundle m, int value) {
        m.fields.put("event_count", value);
    }

    public static void setKind(EventBundle m, int value) {
        m.fields.put("kind", value);
    }

    public static void setSlot(EventBundle m, int value) {
        m.fields.put("slot", value);
    }

    public static void setEnabled(EventBundle m, boolean value) {
        m.fields.put("enabled", value);
    }

    public static void setOptOut(EventBundle m, boolean value) {
        m.fields.put("opt_out", value);
    }

    public static void clearCampaign(EventBundle m) {
        m.fields.remove("campaign");
    }

    public static void clearDuration(EventBundle m) {
        m.fields.remove("duration");
    }

    public static void clearTimestampMillis(EventBundle m) {
        m.fields.remove("timestamp_millis");
    }

    public static void clearEnabled(EventBundle m) {
        m.fields.remove("enabled");
    }

    public static void clearOrigin(EventBundle m) {
        m.fields.remove("origin");
    }

    public static void clearSource(EventBundle m) {
        m.fields.remove("source");
    }

    public static void clearSessionId(EventBundle m) {
        m.fields.remove("session_id");
    }

    public static void clearSessionTag(EventBundle m) {
        m.fields.remove("session_tag");
    }

    public static void clearPriority(EventBundle m) {
        m.fields.remove("priority");
    }

    public static void clearIndices(EventBundle m) {
        m.indices.clear();
    }

    public static void clearEvents(EventBundle m) {
        m.events.clear();
    }

    public static void clearParams(EventBundle m) {
        m.params.clear();
    }

    public static void setEvents(EventBundle m, int index, g0_2 event) {
        m.events.set(index, event);
    }

    /**
     * A null event is added without complaint here and in the other event and param setters;
     * protobuf's generated versions throw NullPointerException for null.
     */
    public static void addEvents(EventBundle m, g0_2 event) {
        m.events.add(event);
    }

    public static void setParams(EventBundle m, int index, p0_2 param) {
        m.params.set(index, param);
    }

    public static void addParams(EventBundle m, p0_2 param) {
        m.params.add(param);
    }

    /**
     * Null elements are copied in as they are, here and in the two addAll methods below, whereas
     * protobuf's addAll throws NullPointerException on a null element.
     */
    public static void addAllIndices(EventBundle m, Iterable<? extends Integer> values) {
        for (Integer value : values) {
            m.indices.add(value);
        }
    }

    public static void addAllAudiences(EventBundle m, Iterable<? extends e0_2> values) {
        for (e0_2 value : values) {
            m.audiences.add(value);
        }
    }

    public static void addAllEvents(EventBundle m, Iterable<? extends g0_2> values) {
        for (g0_2 value : values) {
            m.events.add(value);
        }
    }
}
