/*
 * Immutable pair of a source id and a catalog section, either of which may be null;
 * CatalogIntentStore starts from the all-null pair.
 */
package app.sync4;

/**
 * The catalog the user is viewing: the selected source and the section shown
 * for it.
 */
public final class CatalogViewingIntent {

    public final CatalogSection section;

    public final String sourceId;

    public CatalogViewingIntent(String sourceId, CatalogSection section) {
        this.sourceId = sourceId;
        this.section = section;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CatalogViewingIntent)) return false;
        CatalogViewingIntent that = (CatalogViewingIntent)object;
        if (!ya.j_2.a(this.sourceId, that.sourceId)) return false;
        // Sections are enum constants, so a reference comparison agrees with equals.
        if (this.section != that.section) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.sourceId == null ? 0 : this.sourceId.hashCode();
        // A null sourceId or section adds 0, so the all-null intent hashes to 0.
        result = result * 31 + (this.section != null ? this.section.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "CatalogViewingIntent(sourceId=" + this.sourceId + ", section=" + this.section + ")";
    }
}
