package ads.display;

import com.google.android.gms.internal.ads.g2_2;

public final class RenderingConfig {
  /**
   * Rendering timeout in milliseconds, defaulting to 60000, which is one minute.
   */
  public static final g2_2<Long> RENDERING_TIMEOUT_MS = g2_2.e("gads:rendering:timeout_ms", 60000L);
}
