package app.pipeline;

/**
 * Receives an ActionFailure; implementations may ignore it.
 */
public interface ResultListener {
  void onResult(final ActionFailure result);
}
