package app.pipeline;

/**
 * Receives an ActionFailure; implementations may ignore it.
 */
public interface ResultListener {
  void onResult(final ActionFailure result);

  /** The name ContentLoader reports its progress under. */
  default void reportProgress(final ActionFailure result) {
    onResult(result);
  }
}
