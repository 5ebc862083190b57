/*
 * Describes an animation timing by a duration, a delay and an easing, with equality and hashing
 * over all three fields. a() ignores its converter and returns a new h2_2 built from these same
 * values on each call.
 */
package r;

import app.catalog.h2_2;

public final class r1_2 implements u_2 {
    public final int durationMillis;
    public final int delayMillis;
    public final v_2 easing;

    public r1_2(int durationMillis, int delayMillis, v_2 easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof r1_2)) {
            return false;
        }
        r1_2 other = (r1_2) obj;
        // Easing equality goes through ya.j_2.a, while the two int fields are compared directly.
        return other.durationMillis == this.durationMillis && other.delayMillis == this.delayMillis && ya.j_2.a(other.easing, this.easing);
    }

    public final int hashCode() {
        // Combines durationMillis, delayMillis and easing so that equal values hash alike; 1, 2 and an easing hash 0 give 963.
        return (this.easing.hashCode() + (this.durationMillis * 31)) * 31 + this.delayMillis;
    }

    /**
     * The converter is not read, so different converters give h2_2 results built from the same
     * three values.
     */
    @Override
    public final v1_2 a(b3.s_2 converter) {
        return new h2_2(this.durationMillis, this.delayMillis, this.easing);
    }
}
