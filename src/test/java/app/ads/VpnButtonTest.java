/*
 * Taps the connect button on MainActivity under Robolectric and follows what happens next: the VPN
 * permission request, the start of the VPN service with a server from a config document in a
 * temporary folder, the connected status with its foreground notification, and a second tap that
 * disconnects. A loopback ServerSocket gives the listed server a real open port. The data-folder
 * property and the shadow's prepare result live for the whole process, so clear resets both after
 * each test.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import androidx.core.app.NotificationCompat;

import com.github.shadowsocks.bg.VpnService;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVpnService;
import twitter.videosaver.gif.downloader.R;
import twitter.videosaver.gif.downloader.ui.MainActivity;

/** The connect button: permission, server list from the remote config, connected state and notification. */
@RunWith(RobolectricTestRunner.class)
public class VpnButtonTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void clear() {
        System.clearProperty(FirebaseFirestore.DATA_DIR_PROPERTY);
        ShadowVpnService.setPrepareResult(null);
    }

    @Test
    public void tapConnectsToListedServerAndTapAgainDisconnects() throws Exception {
        // Port 0 picks a free port, and the backlog of 5 lets connections queue even though the
        // test never accepts them.
        try (ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            // One server whose port is the socket's, so a connection to it can succeed.
            String servers = "{\"ref_mode\":1,\"servers\":[{\"ip\":\"127.0.0.1\",\"port\":" + server.getLocalPort()
                    + ",\"pwd\":\"p\",\"country\":\"Here\",\"code\":\"HR\",\"city\":\"Loopback\"}]}";
            File doc = new File(tmp.getRoot(), "config/servers.json");
            doc.getParentFile().mkdirs();
            // The document is {"config": Base64 of the servers JSON}, written to
            // config/servers.json under the folder set as the data folder below.
            Files.write(doc.toPath(), ("{\"config\":\"" + Base64.getEncoder().encodeToString(
                    servers.getBytes(StandardCharsets.UTF_8)) + "\"}").getBytes(StandardCharsets.UTF_8));
            System.setProperty(FirebaseFirestore.DATA_DIR_PROPERTY, tmp.getRoot().getPath());

            // The property is set before the activity starts, so the server list is read from the
            // folder.
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            Activity activity = controller.get();
            // The system asks for the VPN permission first; the user allows it.
            ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PREPARE"));
            activity.findViewById(R.id.twee_btn).performClick();
            ShadowActivity.IntentForResult ask = shadowOf(activity).getNextStartedActivityForResult();
            assertNotNull(ask);
            // Cleared before the result arrives, so the next prepare check reports the permission
            // as granted.
            ShadowVpnService.setPrepareResult(null);
            shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, null);

            Application app = RuntimeEnvironment.getApplication();
            // A one-element array lets the lambda keep the intent it finds.
            Intent[] start = new Intent[1];
            HomeFragmentTest.waitFor(() -> {
                // Other started services are skipped; polling goes on until the VPN service's
                // intent turns up.
                Intent next = shadowOf(app).getNextStartedService();
                if (next != null && VpnService.class.getName().equals(next.getComponent().getClassName())) {
                    start[0] = next;
                }
                return start[0] != null;
            });
            // The listed port is handed to the service as the "port" extra.
            assertEquals(server.getLocalPort(), start[0].getIntExtra("port", 0));
            // The app's startService call is only recorded here, so the test builds the service
            // from that intent and runs onStartCommand itself.
            ServiceController<VpnService> service = Robolectric.buildService(VpnService.class, start[0]).create().startCommand(0, 1);
            TextView status = activity.findViewById(R.id.conn_status);
            HomeFragmentTest.waitFor(() -> visible(activity, R.id.btn_completed));
            assertEquals(activity.getString(R.string.forward_success), status.getText().toString());
            // Being in the foreground means the service posted a notification.
            Notification notification = shadowOf(service.get()).getLastForegroundNotification();
            assertNotNull(notification);
            // From API 24 the stop action is added as an invisible one.
            List<NotificationCompat.Action> actions = NotificationCompat.getInvisibleActions(notification);
            assertEquals(1, actions.size());
            assertEquals(activity.getString(R.string.stop), actions.get(0).getTitle().toString());

            // A tap while connected disconnects without asking for permission again.
            activity.findViewById(R.id.twee_btn).performClick();
            HomeFragmentTest.waitFor(() -> visible(activity, R.id.btn_normal));
            assertEquals(activity.getString(R.string.conn_status), status.getText().toString());
            // Disconnecting takes the service out of the foreground.
            assertTrue(shadowOf(service.get()).isForegroundStopped());
            // Destroying the activity keeps it from living on into later tests.
            controller.pause().stop().destroy();
        }
    }

    private static boolean visible(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
