/*
 * ResultListener whose onResult does nothing, so every result is discarded.
 */
package app.pipeline;

public final class NoopListener implements ResultListener {
  public NoopListener() {
  }

  @Override
  public final void onResult(final ActionFailure result) {
  }
}
