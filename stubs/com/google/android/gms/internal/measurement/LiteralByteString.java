// Stand-in for Google Analytics for Firebase (measurement) internals: LiteralByteString.
package com.google.android.gms.internal.measurement;

public class LiteralByteString extends ByteString {
    protected final byte[] bytes;

    /**
     * Keeps a null array; protobuf's version throws NullPointerException.
     */
    public LiteralByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    public byte internalByteAt(int index) {
        return bytes[index];
    }

    public int size() {
        return bytes.length;
    }

    public int getOffsetIntoBytes() {
        return 0;
    }
}
