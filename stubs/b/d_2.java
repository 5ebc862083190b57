// Stand-in: b.d_2 = an R8 lambda class made with (kind, owner); kind 1 is the saved-state provider of a state handle; not invoked here.
package b;

public final class d_2 {
    public final int kind;
    public final Object owner;

    public d_2(int kind, Object owner) { this.kind = kind; this.owner = owner; }
}
