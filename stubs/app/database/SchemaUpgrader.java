// Stand-in for Cloud Firestore: SQLiteSchema, under the name R8 gave a copy of it.
package app.database;

import android.database.sqlite.SQLiteDatabase;

public final class SchemaUpgrader {
    public SQLiteDatabase db;
}
