/*
 * Presents a byte array as a byte string whose size is a caller-chosen length, which may be
 * shorter than the array. byteAt checks each index against that length, internalByteAt reads the
 * array directly, and the data always begins at array index 0.
 */
package analytics;

import com.google.android.gms.internal.measurement.LiteralByteString;
import com.google.android.gms.internal.measurement.ByteString;

public final class BoundedByteString extends LiteralByteString {
   public final int length;

   public BoundedByteString(byte[] bytes, int length) {
      super(bytes);
      ByteString.checkRange(0, length, bytes.length);
      this.length = length;
   }

   @Override
   public final byte byteAt(int index) {
      // One test catches both bad cases: the OR is negative when index < 0 or index >= length;
      // with length 4, index 4 gives 4 | -1, which is negative.
      if ((index | this.length - (index + 1)) < 0) {
         if (index >= 0) {
            StringBuilder message = new StringBuilder(40);
            message.append("Index > length: ");
            message.append(index);
            message.append(", ");
            message.append(this.length);
            throw new ArrayIndexOutOfBoundsException(message.toString());
         } else {
            StringBuilder message = new StringBuilder(22);
            message.append("Index < 0: ");
            message.append(index);
            throw new ArrayIndexOutOfBoundsException(message.toString());
         }
      } else {
         return this.bytes[index];
      }
   }

   @Override
   public final byte internalByteAt(int index) {
      // Unlike byteAt, this has no length check. Only the array's own bounds apply.
      return this.bytes[index];
   }

   @Override
   public final int size() {
      return this.length;
   }

   @Override
   public final int getOffsetIntoBytes() {
      return 0;
   }
}
