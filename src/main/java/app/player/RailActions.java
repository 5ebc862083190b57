/*
 * Immutable holder of the eight callbacks a navigation rail can trigger: the seven destinations
 * plus reload. Equality and hashing use all eight callbacks, so two holders built from the same
 * callback objects are equal. onMovies, onSeries and onGuide may be null. The other five are
 * passed to ya.j_2.e on construction and are used without null checks in hashCode.
 */
package app.player;

public final class RailActions {
    public final xa.a_2 onHome;

    public final xa.a_2 onLiveTv;

    public final xa.a_2 onMovies;

    public final xa.a_2 onSeries;

    public final xa.a_2 onGuide;

    public final xa.a_2 onMyList;

    public final xa.a_2 onReload;

    public final xa.a_2 onSettings;

    public RailActions(xa.a_2 onHome, xa.a_2 onLiveTv, xa.a_2 onMovies, xa.a_2 onSeries, xa.a_2 onGuide, xa.a_2 onMyList, xa.a_2 onReload, xa.a_2 onSettings) {
        ya.j_2.e("onHome", onHome);
        ya.j_2.e("onLiveTv", onLiveTv);
        ya.j_2.e("onMyList", onMyList);
        ya.j_2.e("onReload", onReload);
        ya.j_2.e("onSettings", onSettings);
        this.onHome = onHome;
        this.onLiveTv = onLiveTv;
        this.onMovies = onMovies;
        this.onSeries = onSeries;
        this.onGuide = onGuide;
        this.onMyList = onMyList;
        this.onReload = onReload;
        this.onSettings = onSettings;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RailActions)) {
            return false;
        }
        RailActions actions = (RailActions) other;
        if (!ya.j_2.a(this.onHome, actions.onHome)) {
            return false;
        }
        if (!ya.j_2.a(this.onLiveTv, actions.onLiveTv)) {
            return false;
        }
        if (!ya.j_2.a(this.onMovies, actions.onMovies)) {
            return false;
        }
        if (!ya.j_2.a(this.onSeries, actions.onSeries)) {
            return false;
        }
        if (!ya.j_2.a(this.onGuide, actions.onGuide)) {
            return false;
        }
        if (!ya.j_2.a(this.onMyList, actions.onMyList)) {
            return false;
        }
        if (!ya.j_2.a(this.onReload, actions.onReload)) {
            return false;
        }
        if (!ya.j_2.a(this.onSettings, actions.onSettings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes with the multiplier 31 in field order, using 0 for a null
        // onMovies, onSeries or onGuide. If any of the other five were null, this method would
        // throw a NullPointerException.
        int hashCode = this.onHome.hashCode() * 31;
        int hashCode2 = (this.onLiveTv.hashCode() + hashCode) * 31;
        int hashCode3 = (hashCode2 + (this.onMovies == null ? 0 : this.onMovies.hashCode())) * 31;
        int hashCode4 = (hashCode3 + (this.onSeries == null ? 0 : this.onSeries.hashCode())) * 31;
        int hashCode5 = (hashCode4 + (this.onGuide != null ? this.onGuide.hashCode() : 0)) * 31;
        int hashCode6 = (this.onMyList.hashCode() + hashCode5) * 31;
        int hashCode7 = (this.onReload.hashCode() + hashCode6) * 31;
        return this.onSettings.hashCode() + hashCode7;
    }

    @Override
    public final String toString() {
        // Lists all eight callbacks in field order; StringBuilder.append prints "null" for an
        // absent optional callback.
        return new StringBuilder("GartatixRailActions(onHome=").append(onHome).append(", onLiveTv=").append(onLiveTv).append(", onMovies=").append(onMovies).append(", onSeries=").append(onSeries).append(", onGuide=").append(onGuide).append(", onMyList=").append(onMyList).append(", onReload=").append(onReload).append(", onSettings=").append(onSettings).append(")").toString();
    }
}
