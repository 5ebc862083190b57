// Stand-in: navigation PopUpToBuilder as the files write it (field a = inclusive).
package b7;

public final class j0_2 {
    public boolean a;

    public boolean getInclusive() { return a; }

    public void setInclusive(boolean inclusive) { a = inclusive; }
}
