/*
 * Wraps one asset path string as a SourceLocation value whose equality, hash and printed form
 * Asset(assetPath=...) all come from that string alone.
 */
package app.sync4;

import app.player.ui.PlayerUtils;
import app.text.StringBuilderHelper;

public final class AssetPath extends PlayerUtils implements app.source.SourceLocation {
    public final String assetPath;

    public AssetPath(String assetPath) {
        super();
        this.assetPath = assetPath;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssetPath)) {
            return false;
        }
        AssetPath assetPath = (AssetPath) obj;
        return ya.j_2.a(this.assetPath, assetPath.assetPath);
    }

    public final int hashCode() {
        // Calls String.hashCode directly, so an AssetPath built with a null assetPath throws
        // NullPointerException here.
        return this.assetPath.hashCode();
    }

    public final String toString() {
        return StringBuilderHelper.joinStrings("Asset(assetPath=", this.assetPath, ")");
    }
}
