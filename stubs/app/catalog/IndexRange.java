// Stand-in: the IntRange of Compose foundation's nearest-items range state under another name; app.session.Session is the same range.
package app.catalog;

public final class IndexRange extends app.session.Session {
    public IndexRange(int first, int last) { super(first, last); }
}
