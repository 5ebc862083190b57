/*
 * Immutable value for one video entry in a browse list. Equality, hashing and toString cover all
 * thirteen fields, while getId and getKey return only stableId, so two items can share a key yet
 * be unequal. copy and the shorter constructor build variants whose choices are driven by mask
 * bits.
 */
package app.browse;

public final class VodBrowseItem implements BrowseItem {
    public final String stableId;
    public final String title;
    public final String posterUrl;
    public final String backdropUrl;
    public final String description;
    public final Integer year;
    public final Integer durationSec;
    public final String category;
    public final boolean showNewBadge;
    public final Float ratingOutOf10;
    public final Integer seasonCount;
    public final String genre;
    public final String listKey;

    // As a browse list's item: asked for and focused by its stableId (the grid's requesters are keyed by it).
    @Override
    public String getId() {
        return stableId;
    }

    /**
     * Returns the same value as getId, so the key and the id never differ for this type.
     */
    @Override
    public String getKey() {
        return stableId;
    }

    public VodBrowseItem(String stableId, String title, String posterUrl, String backdropUrl, String description, Integer year, Integer durationSec, String category, boolean showNewBadge, Float ratingOutOf10, Integer seasonCount, String genre, String listKey) {
        // Only stableId, title and listKey go through ya.j_2.e with their names. The other nine
        // object fields are stored as given and may be null, and showNewBadge is a primitive.
        ya.j_2.e("stableId", stableId);
        ya.j_2.e("title", title);
        ya.j_2.e("listKey", listKey);
        this.stableId = stableId;
        this.title = title;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.description = description;
        this.year = year;
        this.durationSec = durationSec;
        this.category = category;
        this.showNewBadge = showNewBadge;
        this.ratingOutOf10 = ratingOutOf10;
        this.seasonCount = seasonCount;
        this.genre = genre;
        this.listKey = listKey;
    }

    // Mask bits 64 and 1024 keep the current durationSec and seasonCount.
    public static VodBrowseItem copy(VodBrowseItem vodBrowseItem, String posterUrl, String backdropUrl, String description, Integer year, Integer durationSec, Float ratingOutOf10, Integer seasonCount, String genre, int mask) {
        // stableId, title, category, showNewBadge and listKey always come from the source item.
        // posterUrl, backdropUrl, description, year, ratingOutOf10 and genre always come from the
        // arguments, so passing null clears them.
        String stableId = vodBrowseItem.stableId;
        String title = vodBrowseItem.title;
        // Example: mask 64 keeps the source's durationSec and takes seasonCount from the argument,
        // while mask 1088 (64 + 1024) keeps both.
        Integer newDuration = (mask & 64) != 0 ? vodBrowseItem.durationSec : durationSec;
        String category = vodBrowseItem.category;
        boolean showNewBadge = vodBrowseItem.showNewBadge;
        Integer newSeasonCount = (mask & 1024) != 0 ? vodBrowseItem.seasonCount : seasonCount;
        String listKey = vodBrowseItem.listKey;
        // The copied values are checked again by name here, and the constructor checks them once
        // more.
        ya.j_2.e("stableId", stableId);
        ya.j_2.e("title", title);
        ya.j_2.e("listKey", listKey);
        return new VodBrowseItem(stableId, title, posterUrl, backdropUrl, description, year, newDuration, category, showNewBadge, ratingOutOf10, newSeasonCount, genre, listKey);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodBrowseItem)) {
            return false;
        }
        VodBrowseItem vodBrowseItem = (VodBrowseItem) obj;
        // Each field is compared through ya.j_2.a except showNewBadge, which uses ==. Two items
        // with the same stableId but different titles are unequal.
        return ya.j_2.a(this.stableId, vodBrowseItem.stableId) && ya.j_2.a(this.title, vodBrowseItem.title) && ya.j_2.a(this.posterUrl, vodBrowseItem.posterUrl) && ya.j_2.a(this.backdropUrl, vodBrowseItem.backdropUrl) && ya.j_2.a(this.description, vodBrowseItem.description) && ya.j_2.a(this.year, vodBrowseItem.year) && ya.j_2.a(this.durationSec, vodBrowseItem.durationSec) && ya.j_2.a(this.category, vodBrowseItem.category) && this.showNewBadge == vodBrowseItem.showNewBadge && ya.j_2.a(this.ratingOutOf10, vodBrowseItem.ratingOutOf10) && ya.j_2.a(this.seasonCount, vodBrowseItem.seasonCount) && ya.j_2.a(this.genre, vodBrowseItem.genre) && ya.j_2.a(this.listKey, vodBrowseItem.listKey);
    }

    public final int hashCode() {
        // Builds a 31-multiplier chain over the same fields that equals compares, in declaration
        // order. Null fields add 0, q.i0_2.e folds in title, and q.i0_2.g folds in showNewBadge.
        // Any new field belongs here and in equals together.
        int titleHash = q.i0_2.e(this.stableId.hashCode() * 31, 31, this.title);
        String str = this.posterUrl;
        int hashCode = (titleHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.backdropUrl;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.description;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num = this.year;
        int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.durationSec;
        int hashCode5 = (hashCode4 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String categoryValue = this.category;
        int badgeHash = q.i0_2.g((hashCode5 + (categoryValue == null ? 0 : categoryValue.hashCode())) * 31, 31, this.showNewBadge);
        Float f = this.ratingOutOf10;
        int hashCode6 = (badgeHash + (f == null ? 0 : f.hashCode())) * 31;
        Integer num3 = this.seasonCount;
        int hashCode7 = (hashCode6 + (num3 == null ? 0 : num3.hashCode())) * 31;
        String str4 = this.genre;
        return this.listKey.hashCode() + ((hashCode7 + (str4 != null ? str4.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // Prints every field in declaration order, in the form VodBrowseItem(stableId=...,
        // listKey=...).
        StringBuilder builder = q.i0_2.n("VodBrowseItem(stableId=", this.stableId, ", title=", this.title, ", posterUrl=");
        q.i0_2.A(builder, this.posterUrl, ", backdropUrl=", this.backdropUrl, ", description=");
        builder.append(this.description);
        builder.append(", year=");
        builder.append(this.year);
        builder.append(", durationSec=");
        builder.append(this.durationSec);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", showNewBadge=");
        builder.append(this.showNewBadge);
        builder.append(", ratingOutOf10=");
        builder.append(this.ratingOutOf10);
        builder.append(", seasonCount=");
        builder.append(this.seasonCount);
        builder.append(", genre=");
        builder.append(this.genre);
        builder.append(", listKey=");
        return a8.a_2.l(builder, this.listKey, ")");
    }

    public VodBrowseItem(String stableId, String title, String posterUrl, String backdropUrl, String description, Integer year, Integer durationSec, String category, boolean showNewBadge, Integer seasonCount, String listKey, int mask) {
        // ratingOutOf10 and genre are always null here, and mask bit 1024 discards seasonCount:
        // seasonCount 3 with mask 1024 stores null, and with mask 0 it stores 3. No other mask bit
        // has any effect.
        this(stableId, title, posterUrl, backdropUrl, description, year, durationSec, category, showNewBadge, null, (mask & 1024) != 0 ? null : seasonCount, null, listKey);
    }
}
