/*
 * Builds, once at class load, int tables indexed by enum ordinal, to be read by switches over
 * those enums.
 */
package app.player;

import app.theme.ThemeMode;

// Ordinal lookup tables used by switches over ThemeMode and LoadingStage.
public abstract class EnumMappings {
    public static final int[] $SwitchMap$app$model$DisplayMode;

    static {
        // The length follows ThemeMode.values().length. Slots 0–2 hold 1–3, and any further slot
        // keeps Java's default 0.
        int[] modeTable = new int[ThemeMode.values().length];
        try {
            modeTable[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeTable[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeTable[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$DisplayMode = modeTable;
        // Slots 0–5 hold 1–6 in ordinal order. This array is built but not stored in any field.
        int[] typeTable = new int[LoadingStage.values().length];
        try {
            typeTable[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeTable[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeTable[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeTable[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            typeTable[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            typeTable[5] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
