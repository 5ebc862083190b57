/*
 * Three theme choices, plus one shared AppUtils built from fixed arguments.
 */
package app.theme;

import app.crypto.AppUtils;

/** The app's theme selection. */
public enum ThemeMode {
    AUTOMATIC,
    DARK,
    SOFT;

    public static final AppUtils DEFAULT_PARAMS = new AppUtils(13, (byte) 0);
}
