/*
 * Holds four final values with value-based equality. equals compares the fields in declaration
 * order with ya.j_2.a and returns false at the first mismatch. hashCode combines the fields as
 * ((h1*31 + h2)*31 + h3)*31 + h4, counting null as 0, so equal quadruples give equal hashes.
 */
package app.browse;

public final class Quadruple {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public Quadruple(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Quadruple)) {
            return false;
        }
        Quadruple Quadruple = (Quadruple)other;
        if (!ya.j_2.a(this.first, Quadruple.first)) {
            return false;
        }
        if (!ya.j_2.a(this.second, Quadruple.second)) {
            return false;
        }
        if (!ya.j_2.a(this.third, Quadruple.third)) {
            return false;
        }
        if (!ya.j_2.a(this.fourth, Quadruple.fourth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        // Worked example: first = Integer 1 with the rest null gives 31, then 961, then 29791, and
        // the result is 29791. All four null gives 0.
        int hashCode1 = (first == null ? 0 :first.hashCode())*31;

        Object second = this.second;
        int hashCode2 = (hashCode1+ (second == null ? 0 : second.hashCode()))*31;

        Object third = this.third;
        int hashCode3 = (hashCode2 + (third == null ? 0 : third.hashCode()))*31;

        Object fourth = this.fourth;
        int hashCode4 = (hashCode3+ ((fourth != null ? fourth.hashCode() : 0)));

        return hashCode4;

    }

    @Override
    public final String toString() {
        // Fields print in declaration order, and a null field prints as "null".
        return "Quadruple(first=" + this.first + ", second=" + this.second + ", third=" + third + ", fourth=" + this.fourth + ")";
    }
}
