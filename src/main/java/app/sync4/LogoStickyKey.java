/*
 * Key made of a title and a norm string; two keys are equal when both fields match, and equal keys
 * share a hash.
 */
package app.sync4;

public final class LogoStickyKey {
    public final String title;
    public final String norm;

    public LogoStickyKey(String title, String norm) {
        ya.j_2.e("title", title);
        this.title = title;
        this.norm = norm;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LogoStickyKey)) return false;
        LogoStickyKey o = (LogoStickyKey) other;
        return ya.j_2.a(this.title, o.title)
            && ya.j_2.a(this.norm, o.norm);
    }

    @Override
    public int hashCode() {
        // With title "a" (hash 97) and norm "b" (hash 98) the result is 97 * 31 + 98 = 3105.
        int result = title.hashCode();
        result = result * 31 + norm.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "LogoSticky(title=" + title + ", norm=" + norm + ")";
    }
}
