/*
 * Key pairing a series title with its norm string; ya.j_2.e is called on both constructor
 * arguments, and equals and hashCode both use the two fields.
 */
package app.sync4;

public final class LogoStickySeriesKey {
    public final String title;
    public final String norm;

    public LogoStickySeriesKey(String title, String norm) {
        ya.j_2.e("title", title);
        ya.j_2.e("norm", norm);
        this.title = title;
        this.norm = norm;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LogoStickySeriesKey)) return false;
        LogoStickySeriesKey o = (LogoStickySeriesKey) other;
        return ya.j_2.a(this.title, o.title)
            && ya.j_2.a(this.norm, o.norm);
    }

    @Override
    public int hashCode() {
        // Title "ab" hashes to 3105 and norm "c" to 99, giving 3105 * 31 + 99 = 96354.
        int result = title.hashCode();
        result = result * 31 + norm.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "LogoStickySeries(title=" + title + ", norm=" + norm + ")";
    }
}
