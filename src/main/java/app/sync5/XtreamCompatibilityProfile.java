/*
 * Immutable per-source compatibility snapshot. It records auth validity, which content kinds and
 * category lists exist, bulk fetch results and reliability per kind, truncation streaks, observed
 * data shapes, a connection cap, per-kind membership flags and two timestamps. No field is derived
 * from another: the constructor takes all thirty-four values as given, and equals, hashCode and
 * toString each walk them in declaration order. To change any value, build a new profile.
 */
package app.sync5;

import app.common.StringBuilderHelper;

public final class XtreamCompatibilityProfile {
    /**
     * equals compares sourceId through ya.j_2.a, but hashCode calls its hashCode directly, so it
     * must be non-null.
     */
    public final String sourceId;
    /**
     * protocol is handed to helpers in hashCode and toString rather than dereferenced here.
     */
    public final String protocol;
    /**
     * authValid and the has* flags are plain booleans. Nothing here ties a has* flag to the
     * matching category or bulk fields.
     */
    public final boolean authValid;
    public final boolean hasLive;
    public final boolean hasMovies;
    public final boolean hasSeries;
    /**
     * There is one availability flag per kind. The movies one is named movieCategoriesAvailable
     * (singular), unlike hasMovies, so searches by name must use both spellings.
     */
    public final boolean liveCategoriesAvailable;
    public final boolean movieCategoriesAvailable;
    public final boolean seriesCategoriesAvailable;
    /**
     * There is one BulkResult per kind. All three are compared with == in equals and dereferenced
     * in hashCode, so they must be non-null, and equal-looking but distinct instances make
     * profiles differ.
     */
    public final BulkResult bulkLiveResult;
    public final BulkResult bulkMoviesResult;
    public final BulkResult bulkSeriesResult;
    /**
     * Per-kind reliability flags, kept separately from the BulkResult values above and compared on
     * their own.
     */
    public final boolean bulkLiveReliable;
    public final boolean bulkMoviesReliable;
    public final boolean bulkSeriesReliable;
    /**
     * Truncation streaks are plain ints per kind with no bounds applied here. Changing one means
     * building a new profile.
     */
    public final int liveTruncationStreak;
    public final int moviesTruncationStreak;
    public final int seriesTruncationStreak;
    /**
     * seriesEpisodeShapeObserved may be null: hashCode counts null as 0, and toString prints it as
     * the text null.
     */
    public final String seriesEpisodeShapeObserved;
    public final boolean numericIdCoercionObserved;
    /**
     * maxConnections is a boxed Integer, so it can be null. hashCode counts null as 0, and equals
     * compares it through ya.j_2.a rather than ==.
     */
    public final Integer maxConnections;
    /**
     * updatedAt and lastMembershipValidatedAt are raw longs, stored with no conversion.
     */
    public final long updatedAt;
    /**
     * Only the live kind has a bulkEntityReliable flag; movies and series have no counterpart.
     */
    public final boolean bulkEntityReliableLive;
    /**
     * From here on, each kind has three flags in the order live, movies, series: bulk
     * category-assignment reliability, whether category enumeration is required for memberships,
     * and whether membership was validated. Live also has the extra flag above.
     */
    public final boolean bulkCategoryAssignmentReliableLive;
    public final boolean categoryEnumerationRequiredForMembershipsLive;
    public final boolean liveMembershipValidated;
    public final boolean bulkCategoryAssignmentReliableMovies;
    public final boolean categoryEnumerationRequiredForMembershipsMovies;
    public final boolean moviesMembershipValidated;
    public final boolean bulkCategoryAssignmentReliableSeries;
    public final boolean categoryEnumerationRequiredForMembershipsSeries;
    public final boolean seriesMembershipValidated;
    /**
     * m3uComplementarityStatus is a plain string that is passed to helpers in hashCode and
     * toString.
     */
    public final String m3uComplementarityStatus;
    public final long lastMembershipValidatedAt;

    /**
     * Each argument is stored unchanged in the field of the same name. Nothing is copied or
     * normalised, so callers must pass final values.
     */
    public XtreamCompatibilityProfile(String sourceId, String protocol, boolean authValid, boolean hasLive, boolean hasMovies, boolean hasSeries, boolean liveCategoriesAvailable, boolean movieCategoriesAvailable, boolean seriesCategoriesAvailable, BulkResult bulkLiveResult, BulkResult bulkMoviesResult, BulkResult bulkSeriesResult, boolean bulkLiveReliable, boolean bulkMoviesReliable, boolean bulkSeriesReliable, int liveTruncationStreak, int moviesTruncationStreak, int seriesTruncationStreak, String seriesEpisodeShapeObserved, boolean numericIdCoercionObserved, Integer maxConnections, long updatedAt, boolean bulkEntityReliableLive, boolean bulkCategoryAssignmentReliableLive, boolean categoryEnumerationRequiredForMembershipsLive, boolean liveMembershipValidated, boolean bulkCategoryAssignmentReliableMovies, boolean categoryEnumerationRequiredForMembershipsMovies, boolean moviesMembershipValidated, boolean bulkCategoryAssignmentReliableSeries, boolean categoryEnumerationRequiredForMembershipsSeries, boolean seriesMembershipValidated, String m3uComplementarityStatus, long lastMembershipValidatedAt) {
        ya.j_2.e("sourceId", sourceId);
        ya.j_2.e("bulkLiveResult", bulkLiveResult);
        ya.j_2.e("bulkMoviesResult", bulkMoviesResult);
        ya.j_2.e("bulkSeriesResult", bulkSeriesResult);
        this.sourceId = sourceId;
        this.protocol = protocol;
        this.authValid = authValid;
        this.hasLive = hasLive;
        this.hasMovies = hasMovies;
        this.hasSeries = hasSeries;
        this.liveCategoriesAvailable = liveCategoriesAvailable;
        this.movieCategoriesAvailable = movieCategoriesAvailable;
        this.seriesCategoriesAvailable = seriesCategoriesAvailable;
        this.bulkLiveResult = bulkLiveResult;
        this.bulkMoviesResult = bulkMoviesResult;
        this.bulkSeriesResult = bulkSeriesResult;
        this.bulkLiveReliable = bulkLiveReliable;
        this.bulkMoviesReliable = bulkMoviesReliable;
        this.bulkSeriesReliable = bulkSeriesReliable;
        this.liveTruncationStreak = liveTruncationStreak;
        this.moviesTruncationStreak = moviesTruncationStreak;
        this.seriesTruncationStreak = seriesTruncationStreak;
        this.seriesEpisodeShapeObserved = seriesEpisodeShapeObserved;
        this.numericIdCoercionObserved = numericIdCoercionObserved;
        this.maxConnections = maxConnections;
        this.updatedAt = updatedAt;
        this.bulkEntityReliableLive = bulkEntityReliableLive;
        this.bulkCategoryAssignmentReliableLive = bulkCategoryAssignmentReliableLive;
        this.categoryEnumerationRequiredForMembershipsLive = categoryEnumerationRequiredForMembershipsLive;
        this.liveMembershipValidated = liveMembershipValidated;
        this.bulkCategoryAssignmentReliableMovies = bulkCategoryAssignmentReliableMovies;
        this.categoryEnumerationRequiredForMembershipsMovies = categoryEnumerationRequiredForMembershipsMovies;
        this.moviesMembershipValidated = moviesMembershipValidated;
        this.bulkCategoryAssignmentReliableSeries = bulkCategoryAssignmentReliableSeries;
        this.categoryEnumerationRequiredForMembershipsSeries = categoryEnumerationRequiredForMembershipsSeries;
        this.seriesMembershipValidated = seriesMembershipValidated;
        this.m3uComplementarityStatus = m3uComplementarityStatus;
        this.lastMembershipValidatedAt = lastMembershipValidatedAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XtreamCompatibilityProfile)) {
            return false;
        }
        XtreamCompatibilityProfile xtreamCompatibilityProfile = (XtreamCompatibilityProfile) obj;
        // Booleans, ints, longs and the BulkResult fields use ==, while the string and Integer
        // fields go through ya.j_2.a. The check stops at the first differing field.
        if (!ya.j_2.a(this.sourceId, xtreamCompatibilityProfile.sourceId) || !ya.j_2.a(this.protocol, xtreamCompatibilityProfile.protocol) || this.authValid != xtreamCompatibilityProfile.authValid || this.hasLive != xtreamCompatibilityProfile.hasLive || this.hasMovies != xtreamCompatibilityProfile.hasMovies || this.hasSeries != xtreamCompatibilityProfile.hasSeries || this.liveCategoriesAvailable != xtreamCompatibilityProfile.liveCategoriesAvailable || this.movieCategoriesAvailable != xtreamCompatibilityProfile.movieCategoriesAvailable || this.seriesCategoriesAvailable != xtreamCompatibilityProfile.seriesCategoriesAvailable || this.bulkLiveResult != xtreamCompatibilityProfile.bulkLiveResult || this.bulkMoviesResult != xtreamCompatibilityProfile.bulkMoviesResult || this.bulkSeriesResult != xtreamCompatibilityProfile.bulkSeriesResult || this.bulkLiveReliable != xtreamCompatibilityProfile.bulkLiveReliable || this.bulkMoviesReliable != xtreamCompatibilityProfile.bulkMoviesReliable || this.bulkSeriesReliable != xtreamCompatibilityProfile.bulkSeriesReliable || this.liveTruncationStreak != xtreamCompatibilityProfile.liveTruncationStreak || this.moviesTruncationStreak != xtreamCompatibilityProfile.moviesTruncationStreak || this.seriesTruncationStreak != xtreamCompatibilityProfile.seriesTruncationStreak || !ya.j_2.a(this.seriesEpisodeShapeObserved, xtreamCompatibilityProfile.seriesEpisodeShapeObserved) || this.numericIdCoercionObserved != xtreamCompatibilityProfile.numericIdCoercionObserved || !ya.j_2.a(this.maxConnections, xtreamCompatibilityProfile.maxConnections) || this.updatedAt != xtreamCompatibilityProfile.updatedAt || this.bulkEntityReliableLive != xtreamCompatibilityProfile.bulkEntityReliableLive || this.bulkCategoryAssignmentReliableLive != xtreamCompatibilityProfile.bulkCategoryAssignmentReliableLive || this.categoryEnumerationRequiredForMembershipsLive != xtreamCompatibilityProfile.categoryEnumerationRequiredForMembershipsLive || this.liveMembershipValidated != xtreamCompatibilityProfile.liveMembershipValidated || this.bulkCategoryAssignmentReliableMovies != xtreamCompatibilityProfile.bulkCategoryAssignmentReliableMovies || this.categoryEnumerationRequiredForMembershipsMovies != xtreamCompatibilityProfile.categoryEnumerationRequiredForMembershipsMovies || this.moviesMembershipValidated != xtreamCompatibilityProfile.moviesMembershipValidated || this.bulkCategoryAssignmentReliableSeries != xtreamCompatibilityProfile.bulkCategoryAssignmentReliableSeries || this.categoryEnumerationRequiredForMembershipsSeries != xtreamCompatibilityProfile.categoryEnumerationRequiredForMembershipsSeries || this.seriesMembershipValidated != xtreamCompatibilityProfile.seriesMembershipValidated || !ya.j_2.a(this.m3uComplementarityStatus, xtreamCompatibilityProfile.m3uComplementarityStatus) || this.lastMembershipValidatedAt != xtreamCompatibilityProfile.lastMembershipValidatedAt) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from 31 * sourceId's hash, then folds in protocol and the seven auth and
        // availability booleans through the helpers with multiplier 31.
        int availability = StringBuilderHelper.hashBoolean(StringBuilderHelper.hashBoolean(StringBuilderHelper.hashBoolean(StringBuilderHelper.hashBoolean(StringBuilderHelper.hashBoolean(StringBuilderHelper.hashBoolean(StringBuilderHelper.hashBoolean(StringBuilderHelper.hashString(this.sourceId.hashCode() * 31, 31, this.protocol), 31, this.authValid), 31, this.hasLive), 31, this.hasMovies), 31, this.hasSeries), 31, this.liveCategoriesAvailable), 31, this.movieCategoriesAvailable), 31, this.seriesCategoriesAvailable);
        // Each BulkResult hash is added to the running total before multiplying by 31. For
        // example, a total of 10 and a result hash of 3 give (3 + 10) * 31 = 403.
        int withLive = (this.bulkLiveResult.hashCode() + availability) * 31;
        int withMovies = (this.bulkMoviesResult.hashCode() + withLive) * 31;
        // The series BulkResult is folded the same way inline, followed by the three reliability
        // flags.
        int reliability = StringBuilderHelper.hashBoolean(StringBuilderHelper.hashBoolean(StringBuilderHelper.hashBoolean((this.bulkSeriesResult.hashCode() + withMovies) * 31, 31, this.bulkLiveReliable), 31, this.bulkMoviesReliable), 31, this.bulkSeriesReliable);
        // Streaks are folded in the order live, movies, series, matching declaration order.
        int withLiveStreak = StringBuilderHelper.hashInt(this.liveTruncationStreak, reliability, 31);
        int withMoviesStreak = StringBuilderHelper.hashInt(this.moviesTruncationStreak, withLiveStreak, 31);
        int withSeriesStreak = StringBuilderHelper.hashInt(this.seriesTruncationStreak, withMoviesStreak, 31);
        String shape = this.seriesEpisodeShapeObserved;
        // A null shape adds 0 instead of throwing, then numericIdCoercionObserved is folded in.
        int withShape = StringBuilderHelper.hashBoolean((withSeriesStreak + (shape == null ? 0 : shape.hashCode())) * 31, 31, this.numericIdCoercionObserved);
        Integer connections = this.maxConnections;
        // A null maxConnections adds 0. Then updatedAt, the ten membership booleans in declaration
        // order, and m3uComplementarityStatus are folded in.
        int withFlags = StringBuilderHelper.hashString(StringBuilderHelper.hashBoolean(StringBuilderHelper.hashBoolean(StringBuilderHelper.hashBoolean(StringBuilderHelper.hashBoolean(StringBuilderHelper.hashBoolean(StringBuilderHelper.hashBoolean(StringBuilderHelper.hashBoolean(StringBuilderHelper.hashBoolean(StringBuilderHelper.hashBoolean(StringBuilderHelper.hashBoolean(StringBuilderHelper.hashLong((withShape
                + (connections != null ? connections.hashCode() : 0)) * 31, 31, this.updatedAt), 31, this.bulkEntityReliableLive), 31, this.bulkCategoryAssignmentReliableLive), 31, this.categoryEnumerationRequiredForMembershipsLive), 31, this.liveMembershipValidated), 31, this.bulkCategoryAssignmentReliableMovies), 31, this.categoryEnumerationRequiredForMembershipsMovies), 31, this.moviesMembershipValidated), 31, this.bulkCategoryAssignmentReliableSeries), 31, this.categoryEnumerationRequiredForMembershipsSeries), 31, this.seriesMembershipValidated), 31, this.m3uComplementarityStatus);
        // The last field is added without a trailing multiply. Long.hashCode XORs the high and low
        // halves, so 4294967297 (2^32 + 1) hashes to 0.
        return Long.hashCode(this.lastMembershipValidatedAt) + withFlags;
    }

    public final String toString() {
        // Fields print in declaration order. Null strings and a null maxConnections appear as the
        // text null.
        StringBuilder builder = StringBuilderHelper.buildFromStrings("XtreamCompatibilityProfile(sourceId=", this.sourceId, ", protocol=", this.protocol, ", authValid=");
        builder.append(this.authValid);
        builder.append(", hasLive=");
        builder.append(this.hasLive);
        builder.append(", hasMovies=");
        builder.append(this.hasMovies);
        builder.append(", hasSeries=");
        builder.append(this.hasSeries);
        builder.append(", liveCategoriesAvailable=");
        builder.append(this.liveCategoriesAvailable);
        builder.append(", movieCategoriesAvailable=");
        builder.append(this.movieCategoriesAvailable);
        builder.append(", seriesCategoriesAvailable=");
        builder.append(this.seriesCategoriesAvailable);
        builder.append(", bulkLiveResult=");
        builder.append(this.bulkLiveResult);
        builder.append(", bulkMoviesResult=");
        builder.append(this.bulkMoviesResult);
        builder.append(", bulkSeriesResult=");
        builder.append(this.bulkSeriesResult);
        builder.append(", bulkLiveReliable=");
        builder.append(this.bulkLiveReliable);
        builder.append(", bulkMoviesReliable=");
        builder.append(this.bulkMoviesReliable);
        builder.append(", bulkSeriesReliable=");
        builder.append(this.bulkSeriesReliable);
        builder.append(", liveTruncationStreak=");
        builder.append(this.liveTruncationStreak);
        builder.append(", moviesTruncationStreak=");
        StringBuilderHelper.appendIntPair(builder, this.moviesTruncationStreak, ", seriesTruncationStreak=", this.seriesTruncationStreak, ", seriesEpisodeShapeObserved=");
        builder.append(this.seriesEpisodeShapeObserved);
        builder.append(", numericIdCoercionObserved=");
        builder.append(this.numericIdCoercionObserved);
        builder.append(", maxConnections=");
        builder.append(this.maxConnections);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(", bulkEntityReliableLive=");
        builder.append(this.bulkEntityReliableLive);
        builder.append(", bulkCategoryAssignmentReliableLive=");
        builder.append(this.bulkCategoryAssignmentReliableLive);
        builder.append(", categoryEnumerationRequiredForMembershipsLive=");
        builder.append(this.categoryEnumerationRequiredForMembershipsLive);
        builder.append(", liveMembershipValidated=");
        builder.append(this.liveMembershipValidated);
        builder.append(", bulkCategoryAssignmentReliableMovies=");
        builder.append(this.bulkCategoryAssignmentReliableMovies);
        builder.append(", categoryEnumerationRequiredForMembershipsMovies=");
        builder.append(this.categoryEnumerationRequiredForMembershipsMovies);
        builder.append(", moviesMembershipValidated=");
        builder.append(this.moviesMembershipValidated);
        builder.append(", bulkCategoryAssignmentReliableSeries=");
        builder.append(this.bulkCategoryAssignmentReliableSeries);
        builder.append(", categoryEnumerationRequiredForMembershipsSeries=");
        builder.append(this.categoryEnumerationRequiredForMembershipsSeries);
        builder.append(", seriesMembershipValidated=");
        builder.append(this.seriesMembershipValidated);
        builder.append(", m3uComplementarityStatus=");
        builder.append(this.m3uComplementarityStatus);
        builder.append(", lastMembershipValidatedAt=");
        return StringBuilderHelper.finishWithLong(this.lastMembershipValidatedAt, ")", builder);
    }
}
