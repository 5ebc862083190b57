package r;

import app.catalog.h2_2;

public final class r1_2 implements u_2 {
    public final int a;
    public final int b;
    public final v_2 c;

    public r1_2(int i, int i2, v_2 value) {
        this.a = i;
        this.b = i2;
        this.c = value;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof r1_2)) {
            return false;
        }
        r1_2 other = (r1_2) obj;
        return other.a == this.a && other.b == this.b && ya.j_2.a(other.c, this.c);
    }

    public final int hashCode() {
        // Combines a, b and c so that equal values hash alike; a 1, b 2 and c hash 0 give 963.
        return (this.c.hashCode() + (this.a * 31)) * 31 + this.b;
    }

    @Override
    public final v1_2 a(b3.s_2 converter) {
        // converter is unused; every call builds a new h2_2.
        return new h2_2(this.a, this.b, this.c);
    }
}
