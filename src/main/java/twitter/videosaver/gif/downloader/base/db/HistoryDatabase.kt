/*
 * Room database at version 1 that holds HistoryItem rows and exposes them through historyDao.
 */
package twitter.videosaver.gif.downloader.base.db

import androidx.room.Database
import androidx.room.RoomDatabase
import history.HistoryDao
import history.HistoryItem

@Database(entities = [HistoryItem::class], version = 1)
abstract class HistoryDatabase : RoomDatabase() {
    abstract fun historyDao(): HistoryDao
}
