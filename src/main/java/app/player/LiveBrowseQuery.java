package app.player;

import app.util.StringBuilderHelper;

import java.util.List;

/**
 * equals compares sourceId, category, searchQuery and groups, and hashCode uses the same four
 * fields, so equal queries hash alike.
 */
public final class LiveBrowseQuery {
    public final String category;
    public final List groups;
    public final String searchQuery;
    public final String sourceId;

    public LiveBrowseQuery(String str, String str2, String str3, List list) {
        ya.j_2.e("sourceId", str);
        ya.j_2.e("groups", list);
        this.sourceId = str;
        this.category = str2;
        this.searchQuery = str3;
        this.groups = list;
    }

    /**
     * sourceId and searchQuery are always kept, and category is always the given str. groups is
     * replaced by list only when (i & 8) is 0. For example, copy(q, "news", x, 8) keeps q.groups
     * and ignores x.
     */
    public static LiveBrowseQuery copy(LiveBrowseQuery liveBrowseQuery, String str, List list, int i) {
        String str2 = liveBrowseQuery.sourceId;
        String str3 = liveBrowseQuery.searchQuery;
        if ((i & 8) != 0) {
            list = liveBrowseQuery.groups;
        }
        liveBrowseQuery.getClass();
        ya.j_2.e("sourceId", str2);
        ya.j_2.e("category", str);
        ya.j_2.e("groups", list);
        return new LiveBrowseQuery(str2, str, str3, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveBrowseQuery)) {
            return false;
        }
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
        // The groups hash is added last, without the factor of 31 applied to the string parts.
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
