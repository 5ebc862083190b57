/*
 * Wraps one URL string as a SourceLocation value; equals, hashCode, getUrl and the printed form
 * Url(url=...) all use that single string.
 */
package app.sync4;

import app.player.ui.PlayerUtils;
import app.text.StringBuilderHelper;

public final class StreamUrl extends PlayerUtils implements app.source.SourceLocation {
    public final String url;

    public StreamUrl(String url) {
        super();
        this.url = url;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamUrl)) {
            return false;
        }

        return ya.j_2.a(this.url, ((StreamUrl) obj).url);
    }

    public final int hashCode() {
        // Calls String.hashCode directly, so a StreamUrl built with a null url throws
        // NullPointerException here.
        return this.url.hashCode();
    }

    public final String getUrl() {
        return this.url;
    }

    public final String toString() {
        return StringBuilderHelper.joinStrings("Url(url=", this.url, ")");
    }
}
