/*
 * Builds and caches the content Uri for the measurement package, so repeated calls return the same
 * parsed Uri object. getUri uses the measurement key for both lookup and store, whatever name is
 * passed. Being static synchronized, it locks PhenotypeUris.class, so two threads cannot both miss
 * and parse at once.
 */
package analytics;

import android.net.Uri;

import androidx.annotation.GuardedBy;

public final class PhenotypeUris {
   @GuardedBy("PhenotypeConstants.class")
   public static final androidx.collection.ArrayMap<String, Uri> uriCache = new androidx.collection.ArrayMap<>();

   public static synchronized Uri getUri(String name) {
      androidx.collection.SimpleArrayMap cache = uriCache;
      Uri cached = (Uri) cache.getOrDefault("com.google.android.gms.measurement", null);
      Uri result = cached;
      if (cached == null) {
         String uriString = "content://com.google.android.gms.phenotype/";
         String encoded = String.valueOf(Uri.encode("com.google.android.gms.measurement"));
         if (encoded.length() != 0) {
            uriString = uriString.concat(encoded);
         } else {
            encoded = new String(uriString);
            uriString = encoded;
         }

         cached = Uri.parse(uriString);
         // Storing the parsed Uri here turns every later call into a cache hit that skips encoding
         // and parsing.
         cache.put("com.google.android.gms.measurement", cached);
         result = cached;
      }

      return result;
   }
}
