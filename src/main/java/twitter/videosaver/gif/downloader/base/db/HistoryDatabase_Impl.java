package twitter.videosaver.gif.downloader.base.db;

import android.content.Context;

import androidx.room.InvalidationTracker;

import app.action.DatabaseConfig;
import database.OpenHelper;

import history.HistoryDao;
import history.HistoryDaoImpl;

import schema.SchemaUtil;
import schema.TableSchema;

import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class HistoryDatabase_Impl extends HistoryDatabase
{
    public volatile HistoryDao historyDao;

    public class HistoryDelegate extends OpenHelper.Delegate
    {
        public HistoryDelegate(final int version)
        {
            super( version );
        }

        @Override
        public void createAllTables( final SqlDatabase db )
        {
            db.execSQL( "CREATE TABLE IF NOT EXISTS `table_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " + "`user` TEXT NOT NULL, `screen_name` TEXT NOT NULL, `profile_icon` TEXT NOT NULL, `content` TEXT NOT NULL, `is_video` INTEGER NOT NULL, `origin_url` TEXT NOT NULL, `preview_url` TEXT NOT NULL, `path` TEXT, `add_time` INTEGER NOT NULL)" );
            db.execSQL( "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)" );
            db.execSQL( "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fc5061fa4cf2b1f059dc2b749ee56db4')" );
        }

        @Override
        public void dropAllTables( final SqlDatabase db )
        {
            db.execSQL( "DROP TABLE IF EXISTS `table_history`" );
            if( callbacks != null )
            {
                for( int i = 0, size = callbacks.size(); i < size; i++ )
                {
                    Objects.requireNonNull( callbacks.get( i ) );
                }
            }
        }

        @Override
        public void onCreate( final SqlDatabase db )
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
        public void onOpen( final SqlDatabase database )
        {
            HistoryDatabase_Impl.this.database = database;
            init( database );
            if( callbacks != null )
            {
                for( int i = 0, size = callbacks.size(); i < size; i++ )
                {
                    callbacks.get( i ).onOpen( database );
                }
            }
        }

        @Override
        public void onPostMigrate( final SqlDatabase db )
        {
            SchemaUtil.prepare( db );
        }

        @Override
        public void onPreMigrate( final SqlDatabase db )
        {
        }

        @Override
        public OpenHelper.ValidationResult onValidateSchema( final SqlDatabase db )
        {
            final HashMap< String, TableSchema.Column > map = new HashMap< >( 10 );
            map.put( "", new TableSchema.Column( "", "INTEGER", true, 1, null, 1 ) );
            map.put( "user", new TableSchema.Column( "user", "TEXT", true, 0, null, 1 ) );
            map.put( "screen_name", new TableSchema.Column( "screen_name", "TEXT", true, 0, null, 1 ) );
            map.put( "profile_icon", new TableSchema.Column( "profile_icon", "TEXT", true, 0, null, 1 ) );
            map.put( "content", new TableSchema.Column( "content", "TEXT", true, 0, null, 1 ) );
            map.put( "is_video", new TableSchema.Column( "is_video", "INTEGER", true, 0, null, 1 ) );
            map.put( "origin_url", new TableSchema.Column( "origin_url", "TEXT", true, 0, null, 1 ) );
            map.put( "preview_url", new TableSchema.Column( "preview_url", "TEXT", true, 0, null, 1 ) );
            map.put( "path", new TableSchema.Column( "path", "TEXT", false, 0, null, 1 ) );
            map.put( "add_time", new TableSchema.Column( "add_time", "INTEGER", true, 0, null, 1 ) );
            final HashSet< TableSchema.ForeignKey > set = new HashSet< >( 0 );
            final HashSet< TableSchema.Index > set2 = new HashSet< >( 0 );
            final TableSchema majr = new TableSchema( "table_history", map, set, set2 );
            final TableSchema presence = TableSchema.read( db, "table_history" );
            return ! majr.equals( presence ) ? new OpenHelper.ValidationResult( false, "table_history(twitter.videosaver.gif.downloader.base.db.HistoryItem).\n Expected:\n" + majr + "\n Found:\n" + presence ) : new OpenHelper.ValidationResult( true, null );
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker()
    {
        final HashMap< String, String > shadowTablesMap = new HashMap< >( 0 );
        final HashMap< String, Set< String > > viewTables = new HashMap< >( 0 );
        return new InvalidationTracker( this, shadowTablesMap, viewTables, "table_history" );
    }

    @Override
    public SqlOpenHelper createOpenHelper( final DatabaseConfig config )
    {
        final OpenHelper openHelper = new OpenHelper( config, new HistoryDelegate( 1 ), "", "" );
        final Context context = config.context;
        final String name = config.name;
        if( context == null )
        {
            throw new IllegalArgumentException( "Must set a non-null context to create the configuration." );
        }
        final SqlOpenHelper.Configuration storeManager = new SqlOpenHelper.Configuration( context, name, openHelper, false );
        return config.callback.create( storeManager );
    }

    @Override
    public Map< Class< ? >, List< Class< ? > > > getRequiredTypeConverters()
    {
        final HashMap< Class< ? >, List< Class< ? > > > map = new HashMap< >();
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
