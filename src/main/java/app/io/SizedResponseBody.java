/*
 * A PlayerUtils subtype that only records the int length given at construction.
 */
package app.io;

import app.player.ui.PlayerUtils;

public final class SizedResponseBody extends PlayerUtils {

    public final int length;

    public SizedResponseBody(int size) {
        length = size;
    }


}
