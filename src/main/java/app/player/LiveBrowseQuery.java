/*
 * Holds a query made of four values, a source id, a category, a search text and a list of groups,
 * with equals, hashCode and toString over all four. copy builds a new query from an old one with a
 * new category and, optionally, new groups.
 */
package app.player;

import app.util.StringBuilderHelper;

import java.util.List;

public final class LiveBrowseQuery {
    public final String category;
    public final List groups;
    public final String searchQuery;
    public final String sourceId;

    /**
     * Only sourceId and groups are passed to ya.j_2.e here; category and searchQuery are stored
     * without that call, while copy does pass category to it.
     */
    public LiveBrowseQuery(String sourceId, String category, String searchQuery, List groups) {
        ya.j_2.e("sourceId", sourceId);
        ya.j_2.e("groups", groups);
        this.sourceId = sourceId;
        this.category = category;
        this.searchQuery = searchQuery;
        this.groups = groups;
    }

    /**
     * sourceId and searchQuery are always kept, and category is always the given category. groups is
     * replaced by the given groups only when (defaults & 8) is 0. For example, copy(q, "news", x, 8) keeps q.groups
     * and ignores x.
     */
    public static LiveBrowseQuery copy(LiveBrowseQuery query, String category, List groups, int defaults) {
        String sourceId = query.sourceId;
        String searchQuery = query.searchQuery;
        if ((defaults & 8) != 0) {
            groups = query.groups;
        }
        query.getClass();
        ya.j_2.e("sourceId", sourceId);
        ya.j_2.e("category", category);
        ya.j_2.e("groups", groups);
        return new LiveBrowseQuery(sourceId, category, searchQuery, groups);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveBrowseQuery)) {
            return false;
        }
        // Fields are compared in the order sourceId, category, searchQuery, groups, returning
        // false at the first pair ya.j_2.a rejects.
        LiveBrowseQuery liveBrowseQuery = (LiveBrowseQuery) obj;
        if (!ya.j_2.a(this.sourceId, liveBrowseQuery.sourceId)) {
            return false;
        }
        if (!ya.j_2.a(this.category, liveBrowseQuery.category)) {
            return false;
        }
        if (!ya.j_2.a(this.searchQuery, liveBrowseQuery.searchQuery)) {
            return false;
        }
        return ya.j_2.a(this.groups, liveBrowseQuery.groups);
    }

    @Override
    public final int hashCode() {
        // hashCode draws on the same four fields equals compares; sourceId and groups are
        // dereferenced directly, so both must be non-null, while category and searchQuery go
        // through combineHash.
        return this.groups.hashCode() + StringBuilderHelper.combineHash(StringBuilderHelper.combineHash(this.sourceId.hashCode() * 31, 31, this.category), 31, this.searchQuery);
    }

    @Override
    public final String toString() {
        StringBuilder startBuilder = StringBuilderHelper.startBuilder("LiveBrowseQuery(sourceId=", this.sourceId, ", category=", this.category, ", searchQuery=");
        startBuilder.append(this.searchQuery);
        startBuilder.append(", groups=");
        startBuilder.append(this.groups);
        startBuilder.append(")");
        return startBuilder.toString();
    }
}
