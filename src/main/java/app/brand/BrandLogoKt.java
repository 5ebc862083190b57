// The brand logo's entry: brandLogo(modifier, expanded, monogramSize dp, wordmarkHeight Dp, composer, changed, mask) under NavRailKt's invented name.
package app.brand;

import androidx.compose.runtime.Composer;

public final class BrandLogoKt {
    public static void brandLogo(Object modifier, boolean expanded, float monogramSize, app.compose.unit.Dp wordmarkHeight, Composer composer,
            int changed, int mask) {
        BrandLogoBody.brandLogoBody(modifier, expanded, monogramSize, wordmarkHeight == null ? 24f : wordmarkHeight.value, composer, 0);
    }
}
