// Stand-in for Cloud Firestore: SQLiteSchema.
package local;

import android.database.sqlite.SQLiteDatabase;

public final class SchemaMigration {
    public SQLiteDatabase db;
}
