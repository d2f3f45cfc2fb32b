/*
 * Extends the raw List with item lookup by index, a snapshot, an element list and a writeTo that
 * takes a ByteString.
 */
package analytics;

import com.google.android.gms.internal.measurement.ByteString;

import java.util.List;

public interface MessageList extends List {
   Object getItem(int index);

   MessageList snapshot();

   List<?> getElements();

   void writeTo(ByteString value);
}
