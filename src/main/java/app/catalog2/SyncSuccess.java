/*
 * A SyncResult for a finished sync. It carries counts of movies, series, live channels and
 * memberships, a readiness status and counts of newly visible movies and series. Equality covers
 * all seven fields, hashCode folds them with two fixed zeros, and toString prints seasons and
 * episodes as 0.
 */
package app.catalog2;

import app.sync5.ImportStatus;

import app.util.MiscUtils;

import text.StringBuilderHelper;

public final class SyncSuccess extends SyncResult {
    public final int movies;
    public final int series;
    public final int liveChannels;
    public final int liveMemberships;
    public final ImportStatus readiness;
    public final int newVisibleMovies;
    public final int newVisibleSeries;

    public SyncSuccess(int movies, int series, int liveChannels, int liveMemberships, ImportStatus readiness, int newVisibleMovies, int newVisibleSeries) {
        // readiness is the one argument handed to ya.j_2.e with its name; the six counts are
        // stored as given.
        ya.j_2.e("readiness", readiness);
        this.movies = movies;
        this.series = series;
        this.liveChannels = liveChannels;
        this.liveMemberships = liveMemberships;
        this.readiness = readiness;
        this.newVisibleMovies = newVisibleMovies;
        this.newVisibleSeries = newVisibleSeries;
    }

    public final int getLiveChannels() {
        return this.liveChannels;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncSuccess)) {
            return false;
        }
        SyncSuccess syncSuccess = (SyncSuccess) obj;
        // readiness is compared with ==, that is by identity, while the other six fields are ints
        // compared by value.
        if (this.movies == syncSuccess.movies && this.series == syncSuccess.series && this.liveChannels == syncSuccess.liveChannels && this.liveMemberships == syncSuccess.liveMemberships && this.readiness == syncSuccess.readiness && this.newVisibleMovies == syncSuccess.newVisibleMovies && this.newVisibleSeries == syncSuccess.newVisibleSeries) {
            return true;
        }
        return false;
    }

    /**
     * Order of mixing: movies, series, two zeros, liveChannels, liveMemberships, then readiness
     * added and multiplied by 31, then newVisibleMovies, with newVisibleSeries added last. Equal
     * objects have equal fields and equal constants, so they always share a hash.
     */
    public final int hashCode() {
        // seasons and episodes are always 0 and are mixed in as constants
        return Integer.hashCode(this.newVisibleSeries) + StringBuilderHelper.mixInt(this.newVisibleMovies, (this.readiness.hashCode() + StringBuilderHelper.mixInt(this.liveMemberships, StringBuilderHelper.mixInt(this.liveChannels, StringBuilderHelper.mixInt(0, StringBuilderHelper.mixInt(0, StringBuilderHelper.mixInt(this.series, Integer.hashCode(this.movies) * 31, 31), 31), 31), 31), 31)) * 31, 31);
    }

    public final String toString() {
        // For movies 2 and series 1 the text starts Success(movies=2, series=1, seasons=0,
        // episodes=0, liveChannels=; the zeros are literal text.
        StringBuilder sb = MiscUtils.startLabeledInts(this.movies, this.series, "Success(movies=", ", series=", ", seasons=0, episodes=0, liveChannels=");
        StringBuilderHelper.appendLabeledInts(sb, this.liveChannels, ", liveMemberships=", this.liveMemberships, ", readiness=");
        return StringBuilderHelper.finishWithInt(sb.append(this.readiness).append(", newVisibleMovies=").append(this.newVisibleMovies).append(", newVisibleSeries="), this.newVisibleSeries, ")");
    }
}
