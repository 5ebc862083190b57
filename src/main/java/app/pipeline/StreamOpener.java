/*
 * Single-method contract: open an entry at a millisecond start position.
 */
package app.pipeline;

import layout.MeasureResult;

public interface StreamOpener {
  MeasureResult open(final RecoveryReport entry, final long startPosMs);
}
