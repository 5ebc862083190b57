package app.player;

import playback.ContentKind;

/**
 * Indices are positions in values(), so reordering ContentKind or PlayerControl changes which
 * constant gets which number. Entries not set stay 0.
 */
public abstract class PlayerSwitchMaps {
    public static final int[] $SwitchMap$playback$PlaybackKind;

    static {
        int[] iArr = new int[ContentKind.values().length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$playback$PlaybackKind = iArr;
        // These writes need at least nine PlayerControl constants, and the ones above need three
        // ContentKind constants. With fewer, they throw ArrayIndexOutOfBoundsException, which the
        // NoSuchFieldError handlers do not catch.
        int[] iArr2 = new int[PlayerControl.values().length];
        try {
            iArr2[7] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[8] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[2] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[3] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[4] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[5] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[6] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
