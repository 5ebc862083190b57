package app.util;

/** EdgeLayout's name for UiMath's scroll distance. */
public final class OffsetMath extends UiMath {
    private OffsetMath() {}
}
