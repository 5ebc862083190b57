/*
 * Immutable value describing what one channel airs now and next: the current title, description
 * and start and end times, plus the following programme's title and times. Only channelKey is
 * required. Every other field is nullable and compared with null-aware equality, so two instances
 * are equal only when all eight fields match. Times are boxed Longs, so a missing time is null
 * rather than a sentinel number.
 */
package app.epg;

import util.StringBuilderHelper;
import runtime.Intrinsics;

/** Current and next programme of one channel: titles, times and description. */
public final class ProgramNowNext {

    public final String channelKey;

    public final String currentTitle;

    /**
     * Boxed so that a missing time can be null; equals compares these by value, so two distinct
     * Long objects with the same millis count as equal.
     */
    public final Long startMs;

    public final Long endMs;

    public final String nextTitle;

    public final String currentDescription;

    /**
     * The next programme's window is likewise nullable, and no ordering against startMs or endMs
     * is enforced.
     */
    public final Long nextStartMs;

    public final Long nextEndMs;

    public ProgramNowNext(String channelKey,
                          String currentTitle,
                          Long startMs,
                          Long endMs,
                          String nextTitle,
                          String currentDescription,
                          Long nextStartMs,
                          Long nextEndMs) {
        // Only the key is rejected when null; all titles, descriptions and times may be null.
        Intrinsics.checkNotNullParameter("channelKey", channelKey);
        this.channelKey = channelKey;
        this.currentTitle = currentTitle;
        this.startMs = startMs;
        this.endMs = endMs;
        this.nextTitle = nextTitle;
        this.currentDescription = currentDescription;
        this.nextStartMs = nextStartMs;
        this.nextEndMs = nextEndMs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgramNowNext)) {
            return false;
        }
        ProgramNowNext other = (ProgramNowNext) obj;
        if (!Intrinsics.areEqual(this.channelKey, other.channelKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentTitle, other.currentTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startMs, other.startMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endMs, other.endMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextTitle, other.nextTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentDescription, other.currentDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextStartMs, other.nextStartMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextEndMs, other.nextEndMs)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Eight-field 31-fold in which each null contributes 0, so with every optional field null
        // the hash is channelKey.hashCode() * 31^7, wrapping on int overflow.
        int hash = this.channelKey.hashCode() * 31;
        hash = (hash + (this.currentTitle == null ? 0 : this.currentTitle.hashCode())) * 31;
        hash = (hash + (this.startMs == null ? 0 : this.startMs.hashCode())) * 31;
        hash = (hash + (this.endMs == null ? 0 : this.endMs.hashCode())) * 31;
        hash = (hash + (this.nextTitle == null ? 0 : this.nextTitle.hashCode())) * 31;
        hash = (hash + (this.currentDescription == null ? 0 : this.currentDescription.hashCode())) * 31;
        hash = (hash + (this.nextStartMs == null ? 0 : this.nextStartMs.hashCode())) * 31;
        return hash + (this.nextEndMs != null ? this.nextEndMs.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Builds the text in declaration order, as ProgramNowNext(channelKey=...,
        // currentTitle=..., startMs=..., ..., nextEndMs=...); the Long fields appended directly to
        // the StringBuilder print a null as the text null.
        StringBuilder builder = StringBuilderHelper.builderOf("ProgramNowNext(channelKey=", this.channelKey,
                ", currentTitle=", this.currentTitle, ", startMs=");
        builder.append(this.startMs);
        builder.append(", endMs=");
        builder.append(this.endMs);
        builder.append(", nextTitle=");
        StringBuilderHelper.appendAll(builder, this.nextTitle, ", currentDescription=", this.currentDescription,
                ", nextStartMs=");
        return builder.append(this.nextStartMs).append(", nextEndMs=").append(this.nextEndMs).append(")").toString();
    }
}
