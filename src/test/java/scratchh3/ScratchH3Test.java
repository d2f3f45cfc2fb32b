package scratchh3;

import static org.junit.Assert.*;

import android.content.ContentValues;
import android.net.Uri;
import android.database.MatrixCursor;
import android.content.ContentProvider;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.Room;

import java.util.*;
import java.util.concurrent.*;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;

import analytics.*;
import app.action.*;
import app.ui.text.AllCapsTransformation;
import app.ui.MediaPathResolver;
import app.reflect.ClassMappingKt;
import thread.ThreadBuilder;
import app.coroutine.ContinuationUtils;
import twitter.videosaver.gif.downloader.base.db.HistoryDatabase;
import sun.misc.Unsafe;

@RunWith(RobolectricTestRunner.class)
public class ScratchH3Test {
    public static class Holder { public List list; }

    public static class P extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            if (u.getPath().equals("/none")) return new MatrixCursor(new String[]{"_data"});
            MatrixCursor c = new MatrixCursor(new String[]{"_data"}); c.addRow(new Object[]{"/sdcard/x.mp4"}); return c; }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void all() throws Exception {
        // ZigZag
        assertEquals(0, ZigZag.decodeInt(0)); assertEquals(-1, ZigZag.decodeInt(1)); assertEquals(1, ZigZag.decodeInt(2));
        assertEquals(Integer.MIN_VALUE, ZigZag.decodeInt(-1)); assertEquals(Long.MIN_VALUE, ZigZag.decodeLong(-1L));
        // BoundedByteString
        BoundedByteString b = new BoundedByteString(new byte[]{1,2,3,4,5}, 3);
        assertEquals(3, b.g()); assertEquals(3, b.d(2));
        try { b.d(3); fail(); } catch (ArrayIndexOutOfBoundsException e) { assertEquals("Index > length: 3, 3", e.getMessage()); }
        try { b.d(-1); fail(); } catch (ArrayIndexOutOfBoundsException e) { assertEquals("Index < 0: -1", e.getMessage()); }
        try { new BoundedByteString(new byte[2], 3); fail(); } catch (IndexOutOfBoundsException e) {}
        // ListFieldMerger
        Field uf = Unsafe.class.getDeclaredField("theUnsafe"); uf.setAccessible(true);
        long off = ((Unsafe) uf.get(null)).objectFieldOffset(Holder.class.getField("list"));
        Holder t = new Holder(); t.list = Collections.unmodifiableList(new ArrayList<>(Arrays.asList("a")));
        Holder s = new Holder(); s.list = new ArrayList<>(Arrays.asList("b", "c"));
        new ListFieldMerger().mergeLists(t, s, off);
        assertEquals(Arrays.asList("a","b","c"), t.list);
        Holder e = new Holder(); e.list = new ArrayList<>();
        new ListFieldMerger().mergeLists(e, s, off); assertSame(s.list, e.list);
        new ListFieldMerger().makeImmutable(t, off);
        try { t.list.add("x"); fail(); } catch (UnsupportedOperationException ex) {}
        // Arithmetic
        ArithmeticFunction f = new ArithmeticFunction();
        script.Environment env = new script.Environment();
        List<Value> two = Arrays.asList(new NumberValue(7.0), new NumberValue(2.0));
        assertEquals(9.0, f.evaluate("ADD", env, two).getNumber(), 0);
        assertEquals(3.5, f.evaluate("DIVIDE", env, two).getNumber(), 0);
        assertEquals(1.0, f.evaluate("MODULUS", env, two).getNumber(), 0);
        assertEquals(14.0, f.evaluate("MULTIPLY", env, two).getNumber(), 0);
        assertEquals(-7.0, f.evaluate("NEGATE", env, Arrays.asList(new NumberValue(7.0))).getNumber(), 0);
        assertEquals(7.0, f.evaluate("POST_INCREMENT", env, two).getNumber(), 0);
        assertEquals(7.0, f.evaluate("POST_DECREMENT", env, two).getNumber(), 0);
        assertEquals(7.0, f.evaluate("PRE_INCREMENT", env, Arrays.asList(new NumberValue(7.0))).getNumber(), 0);
        assertEquals(7.0, f.evaluate("PRE_DECREMENT", env, Arrays.asList(new NumberValue(7.0))).getNumber(), 0);
        assertEquals(5.0, f.evaluate("SUBTRACT", env, two).getNumber(), 0);
        try { f.evaluate("P1", env, two); fail(); } catch (IllegalArgumentException ex) {}
        assertEquals(10, f.supportedCommands.size());
        // AllCaps
        AllCapsTransformation caps = new AllCapsTransformation(RuntimeEnvironment.getApplication());
        assertEquals("HELLO", caps.getTransformation("hello", null).toString());
        assertNull(caps.getTransformation(null, null));
        // MediaPathResolver
        Robolectric.setupContentProvider(P.class, "media.h3");
        assertEquals("/sdcard/x.mp4", MediaPathResolver.getDataColumn(RuntimeEnvironment.getApplication(), Uri.parse("content://media.h3/x"), null, null));
        assertNull(MediaPathResolver.getDataColumn(RuntimeEnvironment.getApplication(), Uri.parse("content://media.h3/none"), null, null));
        // ClassMappingKt
        assertSame(Integer.class, ClassMappingKt.javaObjectType(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(int.class)));
        assertSame(String.class, ClassMappingKt.javaObjectType(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class)));
        assertSame(Void.class, ClassMappingKt.javaObjectType(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(void.class)));
        // ThreadBuilder
        CountDownLatch latch = new CountDownLatch(1);
        Thread th = ThreadBuilder.createThread(false, true, null, "h3", 3, () -> { latch.countDown(); return kotlin.Unit.INSTANCE; }, 0);
        assertTrue(th.isDaemon()); assertEquals("h3", th.getName()); assertEquals(3, th.getPriority()); assertEquals(Thread.State.NEW, th.getState());
        th.start(); assertTrue(latch.await(5, TimeUnit.SECONDS));
        CountDownLatch l2 = new CountDownLatch(1);
        Thread t2 = ThreadBuilder.createThread(false, true, null, "x", 3, () -> { l2.countDown(); return kotlin.Unit.INSTANCE; }, 0x1f);
        assertTrue(l2.await(5, TimeUnit.SECONDS)); assertFalse(t2.isDaemon());
        // Async/Sync transaction reuse on a Room db
        HistoryDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), HistoryDatabase.class).allowMainThreadQueries().build();
        final List<SupportSQLiteStatement> seen = new ArrayList<>();
        AsyncTransaction<String> ins = new AsyncTransaction<String>(db) {
            public String createQuery() { return "INSERT INTO table_history (user,screen_name,profile_icon,content,is_video,origin_url,preview_url,add_time) VALUES (?,'s','p','c',0,'u','v',1)"; }
            public void bind(SupportSQLiteStatement st, String u) { seen.add(st); st.bindString(1, u); }
        };
        SyncTransaction<String> del = new SyncTransaction<String>(db) {
            public String createQuery() { return "DELETE FROM table_history WHERE user = ?"; }
            public void bind(SupportSQLiteStatement st, String u) { seen.add(st); st.bindString(1, u); }
        };
        ins.execute("a");
        long id = ins.executeAndGetLong("b");
        assertEquals(2L, id);
        assertSame(seen.get(0), seen.get(1));
        assertEquals(1, del.runInTransaction("a"));
        assertEquals(0, del.runInTransaction("a"));
        assertSame(seen.get(2), seen.get(3));
        try { ins.execute(null); fail(); } catch (Exception ex) { }
        ins.execute("c"); assertSame(seen.get(0), seen.get(5));
        db.close();
        // ContinuationUtils
        final Object[] got = new Object[1];
        kotlin.coroutines.Continuation<Object> done = new kotlin.coroutines.Continuation<Object>() {
            public kotlin.coroutines.CoroutineContext getContext() { return kotlin.coroutines.EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object r) { got[0] = r; }
        };
        kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object> block = (recv, c) -> "r:" + recv;
        ContinuationUtils.runSafelyWith(block, "x", done, null, 0);
        System.out.println("CONT got " + got[0]);
    }
}
