/*
 * Checks that ServerConfigHandler turns the config/servers Firestore document into the server list
 * it hands to its callback. Each read writes a JSON file under a temporary folder that the
 * data-directory property points at, fetches the document through FirebaseFirestore, attaches the
 * handler as the completion listener, and drains the main looper so the callback has run before
 * the list is read back. The property is cleared after each test so later tests do not read this
 * folder.
 */
package app.config.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.firestore.FirebaseFirestore;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

import constants.Defaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import twitter.videosaver.gif.downloader.base.conn.IpEntity;

/** The server list read from the config/servers document, as HomeFragment asks for it. */
@RunWith(RobolectricTestRunner.class)
public class ServerConfigHandlerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void clear() {
        System.clearProperty(FirebaseFirestore.DATA_DIR_PROPERTY);
    }

    @Test
    public void emptyOrMissingConfigFallsBackToDefaultList() throws IOException {
        System.setProperty(FirebaseFirestore.DATA_DIR_PROPERTY, tmp.getRoot().getPath());
        // The list built from Defaults.CONFIG serves as the reference default list; the test needs
        // only that it is non-empty and differs from the one-server list below.
        List<IpEntity> defaults = readWith("{\"config\":\"" + Defaults.CONFIG + "\"}");
        assertFalse(defaults.isEmpty());
        String own = "{\"servers\":[{\"ip\":\"10.0.0.9\",\"port\":9,\"pwd\":\"p\",\"country\":\"C\",\"code\":\"CC\",\"city\":\"T\"}]}";
        // The config field carries the server JSON as Base64 of its UTF-8 bytes; here it decodes
        // to the single server in own.
        List<IpEntity> listed = readWith("{\"config\":\"" + Base64.getEncoder().encodeToString(own.getBytes(StandardCharsets.UTF_8)) + "\"}");
        // The JSON fields land in IpEntity as country C, city T, code CC, ip, port 9 and pwd p,
        // with the last flag false.
        assertEquals(List.of(new IpEntity("C", "T", "CC", "10.0.0.9", 9, "p", false)), listed);
        assertNotEquals(defaults, listed);

        assertEquals("empty config", defaults, readWith("{\"config\":\"\"}"));
        assertEquals("no config field", defaults, readWith("{\"other\":1}"));
        assertEquals("no document", defaults, readWith(null));
        // With the property cleared the document cannot be read at all, and the handler still
        // hands back the defaults.
        System.clearProperty(FirebaseFirestore.DATA_DIR_PROPERTY);
        assertEquals("offline", defaults, readWith(null));
    }

    // Writes config/servers (none when null) and reads it the way HomeFragment.loadServers does.
    @SuppressWarnings("unchecked")
    private List<IpEntity> readWith(String document) throws IOException {
        File file = new File(tmp.getRoot(), "config/servers.json");
        // Removes the file left by the previous call, so a null document means no document rather
        // than the last one written.
        file.delete();
        if (document != null) {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), document.getBytes(StandardCharsets.UTF_8));
        }
        // The handler is given this Kotlin Ref holding an empty string; the test does not check
        // what it holds afterwards.
        Ref.ObjectRef<String> config = new Ref.ObjectRef<>();
        config.element = "";
        // One-slot array, because a lambda may only capture effectively final locals; it stays
        // null if the callback never runs.
        Object[] got = new Object[1];
        Function1<List<IpEntity>, Unit> callback = list -> {
            got[0] = list;
            return Unit.INSTANCE;
        };
        FirebaseFirestore.getInstance().document("config/servers").get()
                .addOnCompleteListener(new ServerConfigHandler(config, callback));
        // Task completion listeners run on the main thread, so idling the main looper delivers the
        // callback before got[0] is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (List<IpEntity>) got[0];
    }
}
