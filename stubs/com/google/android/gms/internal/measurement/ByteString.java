// Stand-in for Google Analytics for Firebase (measurement) internals: ByteString.
package com.google.android.gms.internal.measurement;

public abstract class ByteString {
    // Checks that [start, end) lies within a buffer of the given size and returns its length.
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            throw new IndexOutOfBoundsException("Bad range " + start + ".." + end + " of " + size);
        }
        return length;
    }
}
