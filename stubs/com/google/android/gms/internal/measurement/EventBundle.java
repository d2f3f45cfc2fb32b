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

    public static EventBundle A1() {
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

    public int i1() {
        return params.size();
    }

    public int m1() {
        Object value = fields.get("event_count");
        return value == null ? 0 : (Integer) value;
    }

    public long r1() {
        return longField("sequence");
    }

    public long v1() {
        return longField("timestamp_millis");
    }

    public String x() {
        return stringField("origin");
    }

    public String y() {
        return stringField("source");
    }

    public String D1() {
        return stringField("event_name");
    }

    public p0_2 B1(int index) {
        return params.get(index);
    }

    public g0_2 y1(int index) {
        return events.get(index);
    }

    public List<g0_2> F() {
        return events;
    }

    public List<p0_2> G() {
        return params;
    }

    public static void B0(EventBundle m, long value) {
        m.fields.put("event_time", value);
    }

    public static void C0(EventBundle m, long value) {
        m.fields.put("start_time", value);
    }

    public static void D0(EventBundle m, long value) {
        m.fields.put("duration", value);
    }

    public static void F0(EventBundle m, long value) {
        m.fields.put("count", value);
    }

    public static void H(EventBundle m, long value) {
        m.fields.put("timestamp_millis", value);
    }

    public static void O(EventBundle m, long value) {
        m.fields.put("timestamp_micros", value);
    }

    public static void P(EventBundle m, long value) {
        m.fields.put("epoch_millis", value);
    }

    public static void P0(EventBundle m, long value) {
        m.fields.put("session_id", value);
    }

    public static void Y(EventBundle m, long value) {
        m.fields.put("rank", value);
    }

    public static void k0(EventBundle m, long value) {
        m.fields.put("sequence", value);
    }

    public static void I0(EventBundle m, String value) {
        m.fields.put("term", value);
    }

    public static void J0(EventBundle m, String value) {
        m.fields.put("tag", value);
    }

    public static void K0(EventBundle m, String value) {
        m.fields.put("package_name", value);
    }

    public static void L(EventBundle m, String value) {
        m.fields.put("origin", value);
    }

    public static void M0(EventBundle m, String value) {
        m.fields.put("referrer", value);
    }

    public static void N0(EventBundle m, String value) {
        m.fields.put("session_name", value);
    }

    public static void O0(EventBundle m, String value) {
        m.fields.put("property", value);
    }

    public static void S(EventBundle m, String value) {
        m.fields.put("session_tag", value);
    }

    public static void W(EventBundle m, String value) {
        m.fields.put("screen", value);
    }

    public static void a0(EventBundle m, String value) {
        m.fields.put("medium", value);
    }

    public static void c0(EventBundle m, String value) {
        m.fields.put("campaign", value);
    }

    public static void g0(EventBundle m, String value) {
        m.fields.put("event_name", value);
    }

    public static void s0(EventBundle m, String value) {
        m.fields.put("source", value);
    }

    public static void t0(EventBundle m, String value) {
        m.fields.put("label", value);
    }

    public static void J(EventBundle m, int value) {
        m.fields.put("index", value);
    }

    public static void L0(EventBundle m, int value) {
        m.fields.put("version", value);
    }

    public static void Z(EventBundle m, int value) {
        m.fields.put("priority", value);
    }

    public static void h0(EventBundle m, int value) {
        m.fields.put("event_count", value);
    }

    public static void w0(EventBundle m, int value) {
        m.fields.put("kind", value);
    }

    public static void z0(EventBundle m, int value) {
        m.fields.put("slot", value);
    }

    public static void U(EventBundle m, boolean value) {
        m.fields.put("enabled", value);
    }

    public static void d0(EventBundle m, boolean value) {
        m.fields.put("opt_out", value);
    }

    public static void E0(EventBundle m) {
        m.fields.remove("campaign");
    }

    public static void G0(EventBundle m) {
        m.fields.remove("duration");
    }

    public static void H0(EventBundle m) {
        m.fields.remove("timestamp_millis");
    }

    public static void T(EventBundle m) {
        m.fields.remove("enabled");
    }

    public static void V(EventBundle m) {
        m.fields.remove("origin");
    }

    public static void b0(EventBundle m) {
        m.fields.remove("source");
    }

    public static void f0(EventBundle m) {
        m.fields.remove("session_id");
    }

    public static void j0(EventBundle m) {
        m.fields.remove("session_tag");
    }

    public static void v0(EventBundle m) {
        m.fields.remove("priority");
    }

    public static void I(EventBundle m) {
        m.indices.clear();
    }

    public static void X(EventBundle m) {
        m.events.clear();
    }

    public static void i0(EventBundle m) {
        m.params.clear();
    }

    public static void K(EventBundle m, int index, g0_2 event) {
        m.events.set(index, event);
    }

    public static void N(EventBundle m, g0_2 event) {
        m.events.add(event);
    }

    public static void x0(EventBundle m, int index, p0_2 param) {
        m.params.set(index, param);
    }

    public static void y0(EventBundle m, p0_2 param) {
        m.params.add(param);
    }

    public static void M(EventBundle m, Iterable<? extends Integer> values) {
        for (Integer value : values) {
            m.indices.add(value);
        }
    }

    public static void e0(EventBundle m, Iterable<? extends e0_2> values) {
        for (e0_2 value : values) {
            m.audiences.add(value);
        }
    }

    public static void u0(EventBundle m, Iterable<? extends g0_2> values) {
        for (g0_2 value : values) {
            m.events.add(value);
        }
    }
}
