package ads.display;

import com.google.android.gms.internal.ads.yo;

public final class ObjectFactory implements Factory {
  @Override
  public final Object get() {
    // Each call builds a new yo with argument 2.
    return new yo(2);
  }
}
