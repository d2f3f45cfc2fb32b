package app.adloader;

import ae.j_2;
import ae.o_2;

import android.util.Base64;

import be.l_2;

import history.RemoteConfig;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

import func.p_2;

import ne.k_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Coroutine body for one requestAd call: it checks the cache, reads the id list for the placement
 * and starts trying ids.
 */
public final class LoadAdCoroutine extends ge.g_2 implements p_2 {

    public final AdLoadListener listener;

    public final AdLoader loader;

    public final ae.h_2<String, AtomicBoolean> adPlacementInfo;

    @Override
    @Nullable
    public final Object i(@NotNull Object obj) {
        j_2.b(obj);

        // The listener is stored before the loading check, so a duplicate request still gets the
        // result of the one already running; a null listener clears the earlier one.
        AdLoadListener adLoadListener = listener;

        if (adLoadListener != null) {

            loader.pendingCallbacks.put(adPlacementInfo.q, adLoadListener);
        } else {

            loader.pendingCallbacks.remove(adPlacementInfo.q);
        }
        boolean isLoading = (boolean) adPlacementInfo.r.get();

        // A request for this placement is already running; this one ends here and relies on the
        // running request to call the stored listener.
        if (isLoading == true) {
            StringBuilder sb = new StringBuilder();
            sb.append(adPlacementInfo.q);
            sb.append(" is loading...");
            return o_2.a;
        }
        adPlacementInfo.r.set(true);

        // A cached, unexpired ad counts as success without any network load.
        if (AdCache.INSTANCE.hasAd(adPlacementInfo.q) == true) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(adPlacementInfo.q);
            sb2.append("  has cache ads");
            loader.finishRequest(adPlacementInfo, true);
            return o_2.a;
        }
        String adPlacement = adPlacementInfo.q;
        k_2.d(adPlacement, "adPlacement");
        RemoteConfig remoteDb = RemoteConfig.INSTANCE;
        // Falls back to the built-in value below if the remote config cannot be read.
        String str = "";
        try {
            str = RemoteConfig.config.b("zdzq");
        } catch (Exception e) {
            e.printStackTrace();
            // built-in configuration used when the remote value cannot be read
            str = "eyJhZENvbmZpZyI6eyJsYXVuY2giOlt7ImlkIjoiY2EtYXBwLXB1Yi0xOTAzMjQxMTY0MjQxNDczLzY2NDc3MjQzNTAiLCJ5eGoiOjMsImx4IjoiaSJ9LHsiaWQiOiJjYS1hcHAtcHViLTE5MDMyNDExNjQyNDE0NzMvMjUxNjkwNzY1NyIsInl4aiI6MiwibHgiOiJpIn0seyJpZCI6ImNhLWFwcC1wdWItMTkwMzI0MTE2NDI0MTQ3My84MTkzMjczMTQ0IiwieXhqIjoxLCJseCI6ImkifV0sInN0YXJ0X2Rvd24iOlt7ImlkIjoiY2EtYXBwLXB1Yi0xOTAzMjQxMTY0MjQxNDczLzg5NzgzNzQyMjEiLCJ5eGoiOjMsImx4IjoiaSJ9LHsiaWQiOiJjYS1hcHAtcHViLTE5MDMyNDExNjQyNDE0NzMvODUwNzYwMDkzNyIsInl4aiI6MiwibHgiOiJpIn0seyJpZCI6ImNhLWFwcC1wdWItMTkwMzI0MTE2NDI0MTQ3My83MDAyOTQ3NTc5IiwieXhqIjoxLCJseCI6ImkifV0sImVudGVyX3N3aXRjaCI6W3siaWQiOiJjYS1hcHAtcHViLTE5MDMyNDExNjQyNDE0NzMvMjQ4ODk4NzQ5MSIsInl4aiI6MywibHgiOiJpIn0seyJpZCI6ImNhLWFwcC1wdWItMTkwMzI0MTE2NDI0MTQ3My80OTIzNTc5MTQyIiwieXhqIjoyLCJseCI6ImkifSx7ImlkIjoiY2EtYXBwLXB1Yi0xOTAzMjQxMTY0MjQxNDczLzczNTgxNzA3OTMiLCJ5eGoiOjEsImx4IjoiaSJ9XSwiYmFjayI6W3siaWQiOiJjYS1hcHAtcHViLTE5MDMyNDExNjQyNDE0NzMvNDU0MDQzNTc2MyIsInl4aiI6MywibHgiOiJpIn0seyJpZCI6ImNhLWFwcC1wdWItMTkwMzI0MTE2NDI0MTQ3My84MDYzMDc5NTA2IiwieXhqIjoyLCJseCI6ImkifSx7ImlkIjoiY2EtYXBwLXB1Yi0xOTAzMjQxMTY0MjQxNDczLzExNDc5ODU2NjkiLCJ5eGoiOjEsImx4IjoiaSJ9XSwiaG9tZV9uYXYiOlt7ImlkIjoiY2EtYXBwLXB1Yi0xOTAzMjQxMTY0MjQxNDczLzM4MjE0MTYzMTAiLCJ5eGoiOjMsImx4IjoibiJ9LHsiaWQiOiJjYS1hcHAtcHViLTE5MDMyNDExNjQyNDE0NzMvODY0MzMzMjMwNCIsInl4aiI6MiwibHgiOiJuIn0seyJpZCI6ImNhLWFwcC1wdWItMTkwMzI0MTE2NDI0MTQ3My80NzUxMzU0NjAwIiwieXhqIjoxLCJseCI6Im4ifV0sImhpc3RvcnlfbmF2IjpbeyJpZCI6ImNhLWFwcC1wdWItMTkwMzI0MTE2NDI0MTQ3My85NzY0ODQyMjg0IiwieXhqIjozLCJseCI6Im4ifSx7ImlkIjoiY2EtYXBwLXB1Yi0xOTAzMjQxMTY0MjQxNDczLzg0NTE3NjA2MTYiLCJ5eGoiOjIsImx4IjoibiJ9LHsiaWQiOiJjYS1hcHAtcHViLTE5MDMyNDExNjQyNDE0NzMvNDA4MTI3MDc2NiIsInl4aiI6MSwibHgiOiJuIn1dfX0=";
        }
        String configStr = str;

        boolean isConfigEmpty = false;
        // An empty config value leaves idList null, which ends the request as a failure.
        if (configStr.length() == 0) {
            isConfigEmpty = true;
        }
        LinkedList<AdIdEntry> idList = null;
        if (!isConfigEmpty) {

            try {
                LinkedList<AdIdEntry> output = new LinkedList<>();
                // Flag 2 is Base64.NO_WRAP. The decoded JSON must look like {"adConfig":
                // {placement: [{"id", "yxj", "lx"}, ...]}}; "yxj" is the priority and "lx" the
                // type.
                byte[] decodedBytes = Base64.decode(configStr, 2);
                k_2.c(decodedBytes, "str");
                JSONObject jsonObj = new JSONObject(new String(decodedBytes, ue.b_2.a));

                // A missing placement, field or bad JSON throws, is caught below and leaves idList
                // null.
                JSONArray jSONArray = jsonObj.getJSONObject("adConfig").getJSONArray(adPlacement);

                int len = jSONArray.length();
                if (len > 0) {
                    int iter = 0;
                    while (true) {
                        int i = iter + 1;
                        JSONObject jSONObject = jSONArray.getJSONObject(iter);

                        String id = jSONObject.getString("id");

                        int order = jSONObject.getInt("yxj");

                        String type = jSONObject.getString("lx");
                        k_2.c(id, "id");
                        k_2.c(type, "type");
                        output.add(new AdIdEntry(adPlacement, id, type, order));
                        if (i >= len) {
                            break;
                        }
                        iter = i;
                    }
                }

                // With IdOrderComparator higher priorities are tried first, e.g. yxj values 1, 3,
                // 2 give the order 3, 2, 1.
                if (output.size() > 1) {
                    l_2.i(output, new IdOrderComparator<>());
                }
                idList = output;
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        boolean isListEmpty = false;
        if (idList == null || idList.isEmpty()) {
            isListEmpty = true;
        }

        // Hands over to tryNextId, which ends the request through finishRequest.
        if (!isListEmpty) {

            loader.tryNextId(adPlacementInfo, idList);
            return o_2.a;
        }
        StringBuilder sb3 = new StringBuilder();
        sb3.append(adPlacementInfo.q);
        sb3.append("  id list is null");
        loader.finishRequest(adPlacementInfo, false);
        return o_2.a;
    }

    @Override
    public Object j(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs the body on it.
        return new LoadAdCoroutine(this.listener, this.loader, this.adPlacementInfo, (ee.d_2) obj2).i(o_2.a);
    }

    public LoadAdCoroutine(AdLoadListener adLoadListener, AdLoader adLoader, ae.h_2<String, ? extends AtomicBoolean> adPlacementInfo, ee.d_2<? super LoadAdCoroutine> continuation) {

        super(2, (ee.d_2) continuation);
        this.listener = adLoadListener;
        this.loader = adLoader;
        this.adPlacementInfo = (ae.h_2<String, AtomicBoolean>) adPlacementInfo;
    }

    @Override
    @NotNull
    public final ee.d_2<o_2> a(@Nullable Object obj, @NotNull ee.d_2<?> completion) {
        return (ee.d_2<o_2>) (ee.d_2) new LoadAdCoroutine(this.listener, this.loader, this.adPlacementInfo, (ee.d_2) completion);
    }
}
