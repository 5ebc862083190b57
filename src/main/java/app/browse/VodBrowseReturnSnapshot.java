/*
 * Record of a browse result tied to a VodBrowseReturnKey: the category and item lists, a map of
 * entities by id, and the endReached and categoriesComplete flags. equals, hashCode and toString
 * cover all six fields and defer to the lists' and the map's own equality, hashing and string
 * forms.
 */
package app.browse;

import java.util.List;
import java.util.Map;

public final class VodBrowseReturnSnapshot {
    public final app.browse.VodBrowseReturnKey key;
    public final List categories;
    public final List items;
    public final Map entitiesById;
    public final boolean endReached;
    public final boolean categoriesComplete;

    public VodBrowseReturnSnapshot(app.browse.VodBrowseReturnKey key, List categories, List items, Map entitiesById, boolean endReached, boolean categoriesComplete) {
        ya.j_2.e("categories", categories);
        ya.j_2.e("items", items);
        ya.j_2.e("entitiesById", entitiesById);
        // hashCode calls key.hashCode() directly, so key must be non-null for the snapshot to be
        // hashed or used as a map key.
        this.key = key;
        this.categories = categories;
        this.items = items;
        this.entitiesById = entitiesById;
        this.endReached = endReached;
        this.categoriesComplete = categoriesComplete;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodBrowseReturnSnapshot)) {
            return false;
        }
        VodBrowseReturnSnapshot vodBrowseReturnSnapshot = (VodBrowseReturnSnapshot) obj;
        if (!ya.j_2.a(this.key, vodBrowseReturnSnapshot.key)) {
            return false;
        }
        if (!ya.j_2.a(this.categories, vodBrowseReturnSnapshot.categories)) {
            return false;
        }
        if (!ya.j_2.a(this.items, vodBrowseReturnSnapshot.items)) {
            return false;
        }
        if (!ya.j_2.a(this.entitiesById, vodBrowseReturnSnapshot.entitiesById)) {
            return false;
        }
        if (this.endReached != vodBrowseReturnSnapshot.endReached) {
            return false;
        }
        if (this.categoriesComplete != vodBrowseReturnSnapshot.categoriesComplete) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds key, categories, items, entitiesById, endReached and categoriesComplete with
        // multiplier 31. Two snapshots with equal contents therefore hash alike even when they
        // hold different list instances.
        int listsHash = q.i0_2.f(q.i0_2.f(this.key.hashCode() * 31, 31, this.categories), 31, this.items);
        int flagsHash = q.i0_2.g((this.entitiesById.hashCode() + listsHash) * 31, 31, this.endReached);
        return Boolean.hashCode(this.categoriesComplete) + flagsHash;
    }

    @Override
    public final String toString() {
        // Prints the full lists and map, so the string grows with the number of items.
        return "VodBrowseReturnSnapshot(key=" + this.key + ", categories=" + this.categories + ", items=" + this.items + ", entitiesById=" + this.entitiesById + ", endReached=" + this.endReached + ", categoriesComplete=" + this.categoriesComplete + ')';
    }
}
