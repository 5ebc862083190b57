package app.player;

public abstract class EnumSwitchMaps {
    /**
     * Maps a StorageKind ordinal to a case label: ordinal 0 gives 1 and ordinal 1 gives 2.
     * Labels start at 1, so a slot left at 0 means that constant has no case.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Ordinal table for SettingsCategory; built but not exposed.
        int[] iArr = new int[SettingsCategory.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Object companion = SettingsCategory.Companion;
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Object companion = SettingsCategory.Companion;
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            Object companion = SettingsCategory.Companion;
            iArr[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            Object companion = SettingsCategory.Companion;
            iArr[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            Object companion = SettingsCategory.Companion;
            iArr[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            Object companion = SettingsCategory.Companion;
            iArr[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            Object companion = SettingsCategory.Companion;
            iArr[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            Object companion = SettingsCategory.Companion;
            iArr[8] = 9;
        } catch (NoSuchFieldError e) {}
        // Only the first two ordinals get labels; any later StorageKind constant maps to 0.
        int[] iArr2 = new int[StorageKind.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = iArr2;
    }
}
