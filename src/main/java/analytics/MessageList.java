package analytics;

import com.google.android.gms.internal.measurement.x0_2;

import java.util.List;

/**
 * Extends the raw List type, so element types go unchecked at compile time.
 */
public interface MessageList extends List {
   Object getItem(int index);

   MessageList snapshot();

   List<?> getElements();

   void writeTo(x0_2 value);
}
