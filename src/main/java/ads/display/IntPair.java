package ads.display;

import androidx.annotation.Nullable;

public final class IntPair {
  public final int first;
  public final int second;

  public IntPair(int first, int second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof IntPair)) {
      return false;
    }
    IntPair other = (IntPair) obj;
    return this.first == other.first && this.second == other.second;
  }

  @Override
  public final int hashCode() {
    // Mixes both fields, for example first 1 and second 2 gives 16338 * 31 + 2 = 506480; large
    // values wrap in int arithmetic.
    return ((this.first + 16337) * 31) + this.second;
  }
}
