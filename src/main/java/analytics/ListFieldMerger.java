/*
 * Freezes and merges list-typed fields addressed by offset, handling each kind of list
 * differently: lazy string lists, JDK unmodifiable wrappers, primitive modifiable lists, and plain
 * lists. mergeLists first makes sure the target field holds a writable list with room for the
 * source, then appends, and finally stores whichever list should own the field.
 */
package analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes list fields by offset through UnsafeUtil.getObject and UnsafeUtil.MEMORY_ACCESSOR.putObject. A list that is already
 * frozen is never modified in place.
 */
public final class ListFieldMerger extends ListFieldSchema {
    /**
     * The wrapper class that Collections.unmodifiableList returns for a random-access list. It is
     * used to detect lists that are already frozen.
     */
    public static final Class<?> unmodifiableListClass;

    static {
        unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();
    }

    @Override
    public final void makeImmutable(Object target, long offset) {
        List unmodifiableList;
        List list = (List) com.google.android.gms.internal.measurement.UnsafeUtil.getObject(target, offset);
        // A lazy string list is replaced by its own unmodifiable view rather than a JDK wrapper.
        if (list instanceof LazyStrings) {
            unmodifiableList = ((LazyStrings) list).unmodifiableView();
        } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            return;
        } else if ((list instanceof PrimitiveCollection) && (list instanceof ModifiableList)) {
            ModifiableList modifiableList = (ModifiableList) list;
            if (modifiableList.isModifiable()) {
                modifiableList.makeImmutable();
                return;
            }
            return;
        } else {
            // Any other list is wrapped, and the wrapper is written back to the field below.
            unmodifiableList = Collections.unmodifiableList(list);
        }
        com.google.android.gms.internal.measurement.UnsafeUtil.MEMORY_ACCESSOR.putObject(target, offset, unmodifiableList);
    }

    @Override
    public final <E> void mergeLists(Object target, Object source, long offset) {
        List sourceList = (List) com.google.android.gms.internal.measurement.UnsafeUtil.getObject(source, offset);
        int sourceSize = sourceList.size();
        List targetList = (List) com.google.android.gms.internal.measurement.UnsafeUtil.getObject(target, offset);
        if (targetList.isEmpty()) {
            if (targetList instanceof LazyStrings) {
                targetList = new StringArrayList(sourceSize);
            } else {
                if ((targetList instanceof PrimitiveCollection) && (targetList instanceof ModifiableList)) {
                    targetList = ((ModifiableList) targetList).withCapacity(sourceSize);
                } else {
                    targetList = new ArrayList(sourceSize);
                }
            }
            com.google.android.gms.internal.measurement.UnsafeUtil.MEMORY_ACCESSOR.putObject(target, offset, targetList);
        } else {
            // A target frozen by the JDK is copied into an ArrayList with room for both lists (4 +
            // 3 elements gives capacity 7). The copy is stored in the field before the append.
            if (unmodifiableListClass.isAssignableFrom(targetList.getClass())) {
                ArrayList arrayList = new ArrayList(targetList.size() + sourceSize);
                arrayList.addAll(targetList);
                com.google.android.gms.internal.measurement.UnsafeUtil.MEMORY_ACCESSOR.putObject(target, offset, arrayList);
                targetList = arrayList;
            } else if (targetList instanceof UnmodifiableStringList) {
                StringArrayList stringList = new StringArrayList(targetList.size() + sourceSize);
                stringList.addAll(stringList.size(), (UnmodifiableStringList) targetList);
                com.google.android.gms.internal.measurement.UnsafeUtil.MEMORY_ACCESSOR.putObject(target, offset, stringList);
                targetList = stringList;
            } else if ((targetList instanceof PrimitiveCollection) && (targetList instanceof ModifiableList)) {
                ModifiableList modifiableList = (ModifiableList) targetList;
                // A frozen primitive list is replaced by a larger copy. A modifiable one is
                // appended to in place.
                if (!modifiableList.isModifiable()) {
                    targetList = modifiableList.withCapacity(targetList.size() + sourceSize);
                    com.google.android.gms.internal.measurement.UnsafeUtil.MEMORY_ACCESSOR.putObject(target, offset, targetList);
                }
            }
        }
        int targetSize = targetList.size();
        int currentSourceSize = sourceList.size();
        // Appends only when both sides have elements. The source list itself is not changed.
        if (targetSize > 0 && currentSourceSize > 0) {
            targetList.addAll(sourceList);
        }
        // A non-empty target keeps its own extended list. Otherwise the field is set to the
        // source's list object, which is then shared with the source.
        if (targetSize > 0) {
            sourceList = targetList;
        }
        com.google.android.gms.internal.measurement.UnsafeUtil.MEMORY_ACCESSOR.putObject(target, offset, sourceList);
    }
}
