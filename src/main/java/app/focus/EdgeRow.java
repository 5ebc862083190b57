/*
 * Value object for one row, identified by index and key together with its offset and size,
 * compared field by field.
 */
package app.focus;

import ya.j_2;

public final class EdgeRow {
    public final int index;
    public final Object key;
    public final int offset;
    public final int size;
    /**
     * The constructor takes key before index, the reverse of the field order.
     */
    public EdgeRow(Object key, int index, int offset, int size) {
        this.index = index;
        this.key = key;
        this.offset = offset;
        this.size = size;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EdgeRow)) {
            return false;
        }
        EdgeRow other = (EdgeRow) obj;
        return this.index == other.index && j_2.a(this.key, other.key) && this.offset == other.offset && this.size == other.size;
    }

    public final String toString() {
        return "EdgeRow(index=" + this.index + ", key=" + this.key + ", offset=" + this.offset + ", size=" + this.size + ")";
    }

    public final int hashCode() {
        // Unlike equals, which compares keys through j_2.a, this calls key.hashCode() directly, so
        // a row needs a non-null key to be hashed.
        return Integer.hashCode(this.size) + (Integer.hashCode(this.offset) + (this.key.hashCode() + (Integer.hashCode(this.index) * 31)) * 31) * 31;
    }
}
