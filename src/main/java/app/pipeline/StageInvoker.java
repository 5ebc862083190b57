/*
 * Function2 that keeps four values from its constructor. When invoked with a Composer, it hands
 * them, that composer and a changed mask from ComposerKt.changedFlags(1) to
 * LicenseInfo.invokeStage, then returns Unit.INSTANCE.
 */
package app.pipeline;

import modifier.Modifier3;

import runtime.Composer;
import runtime.ComposerKt;

import functions.Action;
import functions.Function2;

import app.ui.resources.Unit;

public final class StageInvoker implements Function2 {
  public final Action source;

  public final Modifier3 config;

  public final PrefetchItem sink;

  public final StreamOpener callback;

  public StageInvoker(final Action source, final Modifier3 config, final PrefetchItem sink,
      final StreamOpener callback, final int $composerId) {
    this.source = source;
    this.config = config;
    this.sink = sink;
    this.callback = callback;
  }

  @Override
  public final Object invoke(final Object compose, final Object flags) {
    // The first argument must be a Composer; anything else fails here with ClassCastException.
    final Composer $composer = (Composer) compose;
    final int $changed = ComposerKt.changedFlags(1);
    LicenseInfo.invokeStage(source, config, sink, callback, $composer, $changed);
    return Unit.INSTANCE;
  }
}
