/*
 * Holds a saved key and index between steps of c7.z_2.a, and re-enters it through owner with a
 * null first argument.
 */
package app.browse;

public final class LoadContinuation extends qa.c_2 {
    public String savedKey;
    public int savedIndex;
    public Object result;
    public int label;
    public final c7.z_2 owner;

    public LoadContinuation(c7.z_2 owner, oa.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
