/*
 * Reads the _data column from the first row of a content-resolver query on a URI, applying an
 * optional selection and its arguments.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class MediaPathResolver
{
    public static String getDataColumn(final Context context,
                                       final Uri uri,
                                       final String selection,
                                       final String[] selectionArgs)
    {
        final String column = "_data";
        final int columnIndex;
        final Cursor cursor;
        final String[] projection = {column};
        cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
        try {
            // A null cursor or an empty result gives null; otherwise the first row's value is
            // returned, and that value may itself be null.
            if (cursor != null && cursor.moveToFirst())
            {
                // Throws IllegalArgumentException if the provider's result has no _data column.
                columnIndex = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(columnIndex);
            }
            else {
                return null;
            }
        } finally {
            // This runs on every path, including after a return or a thrown exception, so the
            // cursor never stays open.
            if (cursor != null)
                cursor.close();
        }
    }
}
