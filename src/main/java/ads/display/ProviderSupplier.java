package ads.display;

public final class ProviderSupplier implements SignalSource<SignalResult> {
  public final FutureExecutor source;

  public ProviderSupplier(FutureExecutor executor) {
      this.source = executor;
  }

  @Override
  public final PendingFuture<SignalResult> produce() {
    // Each call submits a fresh SignalResultCallable task to the executor.
    return this.source.submit(SignalResultCallable.INSTANCE);
  }
}
