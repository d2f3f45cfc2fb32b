/*
 * Room interface for the history table: insert or delete one entity at a time, and read every row
 * with the newest id first.
 */
package history;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public interface HistoryDao {
    @Insert
    void insert( @NotNull HistoryItem item );

    @Delete
    void delete( @NotNull HistoryItem item );

    @NotNull
    @Query("SELECT * FROM  table_history ORDER BY id DESC")
    List<HistoryItem> getAll();
}
