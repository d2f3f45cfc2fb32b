// Stand-in for Firebase Remote Config: ConfigStorageClient.
package storage;

import android.content.Context;

public final class ConfigFile {
    public final Context context;
    public final String fileName;

    /**
     * Holds only the names and reads or writes no file, unlike ConfigStorageClient.
     */
    public ConfigFile(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
