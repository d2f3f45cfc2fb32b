package ads.display;

import com.google.android.gms.internal.ads.Flag;

public final class RenderingConfig {
  /**
   * Rendering timeout in milliseconds, defaulting to 60000, which is one minute.
   */
  public static final Flag<Long> RENDERING_TIMEOUT_MS = Flag.ofLong("gads:rendering:timeout_ms", 60000L);
}
