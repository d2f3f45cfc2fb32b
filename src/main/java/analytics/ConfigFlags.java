/*
 * Holds one measurement flag, created once in the static initializer with default true; getValue
 * reads it on each call and isSupported always returns true.
 */
package analytics;

public final class ConfigFlags implements ConfigFlagsProvider {
   public static final FlagValue<Boolean> persistLastModified;

   static {
      persistLastModified = (new FlagFactory(PhenotypeUris.getUri("com.google.android.gms.measurement"))).createFlag("measurement.config.persist_last_modified", true);
   }

   @Override
   public final boolean getValue() {
      return persistLastModified.get();
   }

   @Override
   public final boolean isSupported() {
      return true;
   }
}
