/*
 * Immutable snapshot of home media data: one ResolvedMetadata and eight lists, compared, hashed
 * and printed by value. The constructor checks the metadata and seven of the lists with
 * ParameterChecks.checkNotNull but not parentalHints. equals, hashCode and toString each handle
 * that one nullable field.
 */
package app.player;

import checks.ParameterChecks;
import metadata.ResolvedMetadata;
import strings.StringBuilderHelper;

import java.util.List;

public final class HomeMediaSnapshot {

    public final ResolvedMetadata caps;
    public final List cont;
    public final List recent;
    public final List recentMovies;
    public final List recentSeries;
    public final List recentlyWatched;
    public final List favMovies;
    public final List favSeries;
    public final List parentalHints;

    /**
     * Each checked argument is named in its own checkNotNull call. parentalHints has no such
     * check, so it alone may arrive as null.
     */
    public HomeMediaSnapshot(ResolvedMetadata caps, List cont, List recent, List recentMovies, List recentSeries, List recentlyWatched, List favMovies, List favSeries, List parentalHints) {
        ParameterChecks.checkNotNull("caps", caps);
        ParameterChecks.checkNotNull("cont", cont);
        ParameterChecks.checkNotNull("recent", recent);
        ParameterChecks.checkNotNull("recentMovies", recentMovies);
        ParameterChecks.checkNotNull("recentSeries", recentSeries);
        ParameterChecks.checkNotNull("recentlyWatched", recentlyWatched);
        ParameterChecks.checkNotNull("favMovies", favMovies);
        ParameterChecks.checkNotNull("favSeries", favSeries);
        this.caps = caps;
        this.cont = cont;
        this.recent = recent;
        this.recentMovies = recentMovies;
        this.recentSeries = recentSeries;
        this.recentlyWatched = recentlyWatched;
        this.favMovies = favMovies;
        this.favSeries = favSeries;
        this.parentalHints = parentalHints;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeMediaSnapshot)) {
            return false;
        }
        HomeMediaSnapshot homeMediaSnapshot = (HomeMediaSnapshot) obj;
        // The first six fields are tested in one condition and the last three in a second. Both go
        // through ParameterChecks.areEqual, so whether two lists match depends on those lists' own
        // equals.
        if (!ParameterChecks.areEqual(this.caps, homeMediaSnapshot.caps) || !ParameterChecks.areEqual(this.cont, homeMediaSnapshot.cont) || !ParameterChecks.areEqual(this.recent, homeMediaSnapshot.recent) || !ParameterChecks.areEqual(this.recentMovies, homeMediaSnapshot.recentMovies) || !ParameterChecks.areEqual(this.recentSeries, homeMediaSnapshot.recentSeries) || !ParameterChecks.areEqual(this.recentlyWatched, homeMediaSnapshot.recentlyWatched)) {
            return false;
        }
        // Reached only when the first six fields all matched, so returning true here means all
        // nine fields are equal.
        if (ParameterChecks.areEqual(this.favMovies, homeMediaSnapshot.favMovies) && ParameterChecks.areEqual(this.favSeries, homeMediaSnapshot.favSeries) && ParameterChecks.areEqual(this.parentalHints, homeMediaSnapshot.parentalHints)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // caps is dereferenced directly because the constructor checks it. The seven checked lists
        // are folded in field order through hashStep with multiplier 31, and parentalHints adds
        // its hash, or 0 when null. Reordering the steps changes the resulting hash values.
        return (this.parentalHints == null ? 0 : this.parentalHints.hashCode()) + StringBuilderHelper.hashStep(StringBuilderHelper.hashStep(StringBuilderHelper.hashStep(StringBuilderHelper.hashStep(StringBuilderHelper.hashStep(StringBuilderHelper.hashStep(StringBuilderHelper.hashStep(this.caps.hashCode() * 31, 31, this.cont), 31, this.recent), 31, this.recentMovies), 31, this.recentSeries), 31, this.recentlyWatched), 31, this.favMovies), 31, this.favSeries);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, including a null parentalHints.
        StringBuilder sb = new StringBuilder("HomeMediaSnapshot(caps=");
        sb.append(this.caps);
        sb.append(", cont=");
        sb.append(this.cont);
        sb.append(", recent=");
        sb.append(this.recent);
        sb.append(", recentMovies=");
        sb.append(this.recentMovies);
        sb.append(", recentSeries=");
        sb.append(this.recentSeries);
        sb.append(", recentlyWatched=");
        sb.append(this.recentlyWatched);
        sb.append(", favMovies=");
        sb.append(this.favMovies);
        sb.append(", favSeries=");
        sb.append(this.favSeries);
        sb.append(", parentalHints=");
        sb.append(this.parentalHints);
        sb.append(")");
        return sb.toString();
    }
}
