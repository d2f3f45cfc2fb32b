/*
 * Reads and writes two integers in an MMKV store opened under the id main_store. A key that was
 * never written reads as 1 for ref_mode and -1 for is_ref.
 */
package history;

import com.tencent.mmkv.MMKV;

import org.jetbrains.annotations.NotNull;

public final class RefPreferences {

    @NotNull
    public static final RefPreferences INSTANCE;
    public static final MMKV store;

    static {
        INSTANCE = null;
        store = MMKV.mmkvWithID("main_store", 2);
    }

    public static final int getRefMode() {
        return store.decodeInt("ref_mode", 1);
    }

    public static final int getIsRef() {
        return store.decodeInt("is_ref", -1);
    }

    public static final void setIsRef( int isRef ) {
        store.encode("is_ref", isRef);
    }

}
