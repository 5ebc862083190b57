/*
 * Pairs a MovieEntity with an encIdx that may be null; equality and hashCode cover both fields.
 */
package app.sync4;

import app.db.MovieEntity;

public final class MovieUpdate {
    public final MovieEntity entity;
    /**
     * This is a boxed Integer, unlike the int in NewMovie, so it can hold null.
     */
    public final Integer encIdx;

    public MovieUpdate(MovieEntity entity, Integer encIdx) {
        this.entity = entity;
        this.encIdx = encIdx;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MovieUpdate)) return false;
        MovieUpdate o = (MovieUpdate) other;
        return ya.j_2.a(this.entity, o.entity)
            && ya.j_2.a(this.encIdx, o.encIdx);
    }

    @Override
    public int hashCode() {
        // entity is dereferenced here, so hashing needs a non-null entity, while a null encIdx
        // adds 0.
        int result = entity.hashCode();
        result = result * 31 + (encIdx == null ? 0 : encIdx.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MovieUpd(entity=" + entity + ", encIdx=" + encIdx + ")";
    }
}
