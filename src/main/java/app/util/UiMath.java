package app.util;

/** Scroll distance that brings an item, with `pad` around it, into a viewport of length `viewport`. */
public class UiMath {
    protected UiMath() {}

    // As Compose's default BringIntoViewSpec: 0 when it fits (or is larger than the viewport), else the nearer edge.
    public static float computeSwipeOffset(float offset, float size, float viewport, float pad) {
        float lead = offset - pad, trail = offset + size + pad;
        if ((lead >= 0f && trail <= viewport) || (lead < 0f && trail > viewport)) return 0f;
        return Math.abs(lead) < Math.abs(trail - viewport) ? lead : trail - viewport;
    }
}
