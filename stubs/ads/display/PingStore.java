// Stand-in for Google Mobile Ads internals: the store of offline pings.
package ads.display;

import android.database.sqlite.SQLiteDatabase;

public class PingStore {
    // event_state of a ping that still has to be sent
    public static final int STATE = 0;

    public static void persist(SQLiteDatabase db, PingCallback callback) {
    }
}
