/*
 * A PlayerUtils subtype that adds no fields or behaviour.
 */
package app.io;

import app.player.ui.PlayerUtils;

public final class EmptyResponseBody extends PlayerUtils {
}
