/*
 * Builds one Room database named history_database from the application context when the class is
 * first loaded, and hands out its history DAO. Every getDao() call reads that same database
 * instance.
 */
package history;

import androidx.room.Room;

import org.jetbrains.annotations.NotNull;

import twitter.videosaver.gif.downloader.base.Twee;
import twitter.videosaver.gif.downloader.base.db.HistoryDatabase;

public final class HistoryDatabaseHolder {

    @NotNull
    public static final HistoryDatabaseHolder INSTANCE;
    @NotNull
    public static final HistoryDatabase database;

    static {
        INSTANCE = null;

            database = Room.databaseBuilder(
                            Twee.getAppContext(),
                            HistoryDatabase.class,
                            "history_database"
            ).build();
    }

    @NotNull
    public static final HistoryDao getDao() {
        return database.historyDao();
    }

}
