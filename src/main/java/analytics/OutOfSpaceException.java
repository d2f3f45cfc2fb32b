/*
 * An IOException for a writer to a flat byte array that ran out of space, with an optional caller
 * detail appended after a fixed prefix.
 */
package analytics;

import java.io.IOException;

public final class OutOfSpaceException extends IOException {
    public OutOfSpaceException(String message, Throwable cause) {
        // String.valueOf turns a null message into "null". Only an empty message leaves the bare
        // prefix, ending in ": ".
        super(String.valueOf(message).length() != 0 ? "CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(String.valueOf(message)) : new String("CodedOutputStream was writing to a flat byte array and ran out of space.: "), cause);
    }

    public OutOfSpaceException(Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }
}
