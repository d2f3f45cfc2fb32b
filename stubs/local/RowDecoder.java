// Stand-in for Cloud Firestore: the local serializer step that decodes a stored row.
package local;

public interface RowDecoder {
    Object decode(int readTime, byte[] contents);
}
