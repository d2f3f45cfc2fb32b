// Stand-in for Cloud Firestore: SQLiteSchema.
package local;

import android.database.sqlite.SQLiteDatabase;

public final class SchemaMigration {
    public final SQLiteDatabase db;

    public SchemaMigration(SQLiteDatabase db) {
        this.db = db;
    }
}
