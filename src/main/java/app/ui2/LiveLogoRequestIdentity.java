/*
 * Holds the url, key and host that identify one live logo request as an immutable value whose
 * equality and hash cover all three fields.
 */
package app.ui2;

import text.StringBuilderHelper;
import app.util.MiscUtils;

public final class LiveLogoRequestIdentity {
    public final String host;
    public final String key;
    public final String url;

    public LiveLogoRequestIdentity(String url, String key, String host) {
        // Only key goes through this check; url and host are stored without it.
        ya.j_2.e("key", key);
        this.url = url;
        this.key = key;
        this.host = host;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveLogoRequestIdentity)) {
            return false;
        }
        LiveLogoRequestIdentity liveLogoRequestIdentity = (LiveLogoRequestIdentity) other;
        // Fields are compared in the order url, key, host through ya.j_2.a, and the first
        // difference returns false.
        if (!ya.j_2.a(this.url, liveLogoRequestIdentity.url)) {
            return false;
        }
        if (!ya.j_2.a(this.key, liveLogoRequestIdentity.key)) {
            return false;
        }
        if (!ya.j_2.a(this.host, liveLogoRequestIdentity.host)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int m = StringBuilderHelper.combine(this.url.hashCode() * 31, 31, this.key);
        String str = this.host;
        // A null host contributes 0 to the hash.
        return m + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Produces text such as LiveLogoRequestIdentity(url=u, key=k, host=h).
        return MiscUtils.appendTwoStrings(StringBuilderHelper.startBuilder("LiveLogoRequestIdentity(url=", this.url, ", key=", this.key, ", host="), this.host, ")");
    }

    /** ImageCache's name for host. */
    public final String getHostKey() {
        return this.host;
    }
}
