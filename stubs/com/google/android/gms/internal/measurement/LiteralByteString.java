// Stand-in for Google Analytics for Firebase (measurement) internals: LiteralByteString.
package com.google.android.gms.internal.measurement;

public class LiteralByteString extends ByteString {
    protected final byte[] s_3;

    public LiteralByteString(byte[] bytes) {
        this.s_3 = bytes;
    }

    // byteAt
    public byte d(int index) {
        return s_3[index];
    }

    // internalByteAt
    public byte e(int index) {
        return s_3[index];
    }

    // size
    public int g() {
        return s_3.length;
    }

    // offset into s_3
    public int y() {
        return 0;
    }
}
