/*
 * Pairs a MovieEntity with an int encIdx; equals and hashCode both cover the two fields.
 */
package app.sync4;

import app.db.MovieEntity;

public final class NewMovie {
    public final MovieEntity entity;
    public final int encIdx;

    public NewMovie(MovieEntity entity, int encIdx) {
        this.entity = entity;
        this.encIdx = encIdx;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NewMovie)) return false;
        NewMovie o = (NewMovie) other;
        return ya.j_2.a(this.entity, o.entity)
            && this.encIdx == o.encIdx;
    }

    @Override
    public int hashCode() {
        int result = entity.hashCode();
        // Integer.hashCode returns the value itself, so an entity hash h with encIdx 3 gives h *
        // 31 + 3.
        result = result * 31 + Integer.hashCode(encIdx);
        return result;
    }

    @Override
    public String toString() {
        return "MovieNew(entity=" + entity + ", encIdx=" + encIdx + ")";
    }
}
