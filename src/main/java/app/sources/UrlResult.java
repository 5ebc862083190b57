/*
 * The successful UrlResolveResult variant, holding one non-null URL. Equality and hash follow the
 * URL, and toString prints Ok(url=...).
 */
package app.sources;

import strings.StringBuilderHelper;

public final class UrlResult extends UrlResolveResult {
    public final String url;

    public UrlResult(String url) {
        super();
        // The check runs after super() but before the field is set, so a constructed instance
        // never holds a null url.
        ya.j_2.e("url", url);
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlResult)) {
            return false;
        }
        UrlResult urlResult = (UrlResult) obj;
        return ya.j_2.a(this.url, urlResult.url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.concatThreeStrings("Ok(url=", this.url, ")");
    }
}
