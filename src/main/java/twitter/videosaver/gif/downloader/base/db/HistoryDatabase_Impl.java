/*
 * Defines the Room schema for one table, table_history, and manages its lifecycle.
 * createOpenHelper gives a HistoryDelegate to RoomOpenHelper, which calls back into the delegate
 * to create, validate and open the database. onOpen stores the database and starts the
 * invalidation tracker that createInvalidationTracker set up for table_history. historyDao builds
 * one shared HistoryDaoImpl on first use, and clearAllTables empties the table and then compacts
 * the file.
 */
package twitter.videosaver.gif.downloader.base.db;

import android.content.Context;

import androidx.room.InvalidationTracker;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import history.HistoryDao;
import history.HistoryDaoImpl;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class HistoryDatabase_Impl extends HistoryDatabase
{
    /**
     * Volatile so that the unlocked read in historyDao sees a fully constructed HistoryDaoImpl
     * published by another thread.
     */
    public volatile HistoryDao historyDao;

    public class HistoryDelegate extends RoomOpenHelper.Delegate
    {
        // The configuration's list, which RoomDatabase.init also keeps as mCallbacks.
        private final List< RoomDatabase.Callback > callbacks;

        public HistoryDelegate(final int version, final List< RoomDatabase.Callback > callbacks)
        {
            super( version );
            this.callbacks = callbacks;
        }

        @Override
        public void createAllTables( final SupportSQLiteDatabase db )
        {
            // path is the only column without NOT NULL. The id column uses AUTOINCREMENT, so
            // SQLite does not reuse ids of deleted rows.
            db.execSQL( "CREATE TABLE IF NOT EXISTS `table_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " + "`user` TEXT NOT NULL, `screen_name` TEXT NOT NULL, `profile_icon` TEXT NOT NULL, `content` TEXT NOT NULL, `is_video` INTEGER NOT NULL, `origin_url` TEXT NOT NULL, `preview_url` TEXT NOT NULL, `path` TEXT, `add_time` INTEGER NOT NULL)" );
            db.execSQL( "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)" );
            // Row 42 holds the same hash string that createOpenHelper passes to RoomOpenHelper, so
            // the two literals must be changed together.
            db.execSQL( "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fc5061fa4cf2b1f059dc2b749ee56db4')" );
        }

        @Override
        public void dropAllTables( final SupportSQLiteDatabase db )
        {
            db.execSQL( "DROP TABLE IF EXISTS `table_history`" );
            // requireNonNull throws a NullPointerException as soon as it reaches a null entry, so
            // a list with a null callback fails here.
            if( callbacks != null )
            {
                for( int i = 0, size = callbacks.size(); i < size; i++ )
                {
                    Objects.requireNonNull( callbacks.get( i ) );
                }
            }
        }

        @Override
        public void onCreate( final SupportSQLiteDatabase db )
        {
            if( callbacks != null )
            {
                for( int i = 0, size = callbacks.size(); i < size; i++ )
                {
                    Objects.requireNonNull( callbacks.get( i ) );
                }
            }
        }

        @Override
        public void onOpen( final SupportSQLiteDatabase database )
        {
            mDatabase = database;
            // The tracker is initialised before the callbacks run, so any onOpen callback already
            // sees a working invalidation tracker.
            internalInitInvalidationTracker( database );
            if( callbacks != null )
            {
                for( int i = 0, size = callbacks.size(); i < size; i++ )
                {
                    callbacks.get( i ).onOpen( database );
                }
            }
        }

        @Override
        public void onPostMigrate( final SupportSQLiteDatabase db )
        {
            DBUtil.dropFtsSyncTriggers( db );
        }

        @Override
        public void onPreMigrate( final SupportSQLiteDatabase db )
        {
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema( final SupportSQLiteDatabase db )
        {
            final HashMap< String, TableInfo.Column > columns = new HashMap< >( 10 );
            // The arguments are name, type, notNull and primary-key position. id is key column 1,
            // and every other column uses 0, meaning it is not part of the key.
            columns.put( "id", new TableInfo.Column( "id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY ) );
            columns.put( "user", new TableInfo.Column( "user", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY ) );
            columns.put( "screen_name", new TableInfo.Column( "screen_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY ) );
            columns.put( "profile_icon", new TableInfo.Column( "profile_icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY ) );
            columns.put( "content", new TableInfo.Column( "content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY ) );
            columns.put( "is_video", new TableInfo.Column( "is_video", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY ) );
            columns.put( "origin_url", new TableInfo.Column( "origin_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY ) );
            columns.put( "preview_url", new TableInfo.Column( "preview_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY ) );
            // notNull is false here to match the plain `path TEXT` declaration in createAllTables.
            // Any other value would make validation fail on every open.
            columns.put( "path", new TableInfo.Column( "path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY ) );
            columns.put( "add_time", new TableInfo.Column( "add_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY ) );
            final HashSet< TableInfo.ForeignKey > foreignKeys = new HashSet< >( 0 );
            final HashSet< TableInfo.Index > indices = new HashSet< >( 0 );
            final TableInfo expected = new TableInfo( "table_history", columns, foreignKeys, indices );
            final TableInfo existing = TableInfo.read( db, "table_history" );
            // Any difference in columns, foreign keys or indices produces an invalid result whose
            // message prints the expected and found table descriptions for diagnosis.
            return ! expected.equals( existing ) ? new RoomOpenHelper.ValidationResult( false, "table_history(twitter.videosaver.gif.downloader.base.db.HistoryItem).\n Expected:\n" + expected + "\n Found:\n" + existing ) : new RoomOpenHelper.ValidationResult( true, null );
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker()
    {
        final HashMap< String, String > shadowTablesMap = new HashMap< >( 0 );
        final HashMap< String, Set< String > > viewTables = new HashMap< >( 0 );
        // There are no shadow tables or views, so table_history is the only table whose changes
        // notify observers.
        return new InvalidationTracker( this, shadowTablesMap, viewTables, "table_history" );
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper( final DatabaseConfiguration config )
    {
        // Schema version is 1.
        final RoomOpenHelper openHelper = new RoomOpenHelper( config, new HistoryDelegate( 1, config.callbacks ), "fc5061fa4cf2b1f059dc2b749ee56db4", "" );
        final Context context = config.context;
        final String name = config.name;
        // The context is checked only after the RoomOpenHelper is built, but before any SQLite
        // helper exists, so a null context leaves no open resources behind.
        if( context == null )
        {
            throw new IllegalArgumentException( "Must set a non-null context to create the configuration." );
        }
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder( context ).name( name ).callback( openHelper ).build();
        return config.sqliteOpenHelperFactory.create( sqliteConfig );
    }

    @Override
    public void clearAllTables()
    {
        // Throws when called on the main thread, because the delete, checkpoint and VACUUM all
        // block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try
        {
            // The delete runs in its own transaction, so the table is either fully emptied or left
            // untouched.
            super.beginTransaction();
            db.execSQL( "DELETE FROM `table_history`" );
            super.setTransactionSuccessful();
        }
        finally
        {
            super.endTransaction();
            // The checkpoint writes WAL contents into the main file, so the following VACUUM can
            // reclaim the freed pages.
            db.query( "PRAGMA wal_checkpoint(FULL)" ).close();
            // SQLite refuses VACUUM inside a transaction, so compaction is skipped if an outer
            // transaction is still open.
            if( ! db.inTransaction() )
            {
                db.execSQL( "VACUUM" );
            }
        }
    }

    @Override
    public Map< Class< ? >, List< Class< ? > > > getRequiredTypeConverters()
    {
        final HashMap< Class< ? >, List< Class< ? > > > map = new HashMap< >();
        // HistoryDao maps to an empty list because it needs no type converters.
        map.put( HistoryDao.class, Collections.emptyList() );
        return map;
    }

    @Override
    public HistoryDao historyDao()
    {
        if( this.historyDao != null )
        {
            return this.historyDao;
        }
        else
        {
            // This is double-checked locking: the second null test inside the lock stops two
            // threads that both missed the fast path from creating separate instances.
            synchronized( this )
            {
                if( this.historyDao == null )
                {
                    this.historyDao = new HistoryDaoImpl( this );
                }

                return this.historyDao;
            }
        }
    }
}
