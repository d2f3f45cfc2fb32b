/*
 * Merges and freezes ModifiableList fields of a target object, where each field is addressed by a
 * memory offset.
 */
package analytics;

public final class ListAppender extends ListFieldSchema {
    @Override
    public final void makeImmutable(Object target, long offset) {
        ((ModifiableList) com.google.android.gms.internal.measurement.UnsafeUtil.getObject(target, offset)).makeImmutable();
    }

    @Override
    public final <E> void mergeLists(Object target, Object source, long offset) {
        ModifiableList targetList = (ModifiableList) com.google.android.gms.internal.measurement.UnsafeUtil.getObject(target, offset);
        ModifiableList sourceList = (ModifiableList) com.google.android.gms.internal.measurement.UnsafeUtil.getObject(source, offset);
        int targetSize = targetList.size();
        int sourceSize = sourceList.size();
        // Appends only when both lists are non-empty. A frozen target is first replaced by
        // withCapacity(sourceSize + targetSize); for example, 3 and 2 elements give 5.
        if (targetSize > 0 && sourceSize > 0) {
            if (!targetList.isModifiable()) {
                targetList = targetList.withCapacity(sourceSize + targetSize);
            }
            targetList.addAll(sourceList);
        }
        // An empty target takes the source's list object itself, so afterwards both objects share
        // one list.
        if (targetSize > 0) {
            sourceList = targetList;
        }
        com.google.android.gms.internal.measurement.UnsafeUtil.MEMORY_ACCESSOR.putObject(target, offset, sourceList);
    }
}
