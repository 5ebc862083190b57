/*
 * A value type holding a non-null cast member name. Equality and hashing depend on the name alone.
 */
package app.browse;

import q.StringBuilderHelper;
import ya.Intrinsics;

public final class VodCastPerson {
    public final String name;

    public VodCastPerson(String name) {
        Intrinsics.checkNotNullParameter("name", name);
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VodCastPerson) {
            VodCastPerson vodCastPerson = (VodCastPerson) obj;
            if (Intrinsics.areEqual(this.name, vodCastPerson.name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared, so equal names always give equal hashes.
        return this.name.hashCode() * 961;
    }

    @Override
    public final String toString() {
        // role and photoUrl are printed as literal null; this class stores neither field.
        return StringBuilderHelper.concat("VodCastPerson(name=", this.name, ", role=null, photoUrl=null)");
    }
}
