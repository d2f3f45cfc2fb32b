package ads.display;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzrg;

import decoder.DecoderCounters;

/**
 * Callbacks for audio rendering events, from enabling and decoder setup through underruns and
 * errors to release and disabling.
 */
public interface AudioRendererListener {
  void onAudioEnabled(DecoderCounters counters);

  void onAudioDecoderInitialized(String name, long timestampMs, long durationMs);

  /**
   * Deprecated in favour of the variant that also carries decoder reuse info, which may be null.
   */
  @Deprecated
  void onAudioInputFormatChanged(zzrg format);

  void onAudioInputFormatChangedWithDecoder(zzrg format, @Nullable DecoderReuseInfo reuseInfo);

  void onAudioPositionAdvancing(long positionMs);

  void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedMs);

  void onAudioDecoderReleased(String name);

  void onAudioDisabled(DecoderCounters counters);

  void onSkipSilenceEnabledChanged(boolean enabled);

  void onAudioSinkError(Exception error);

  void onAudioDecoderError(Exception error);
}
