package app.focus;

/**
 * label and result carry the suspended call's progress between resumptions.
 */
public final class PosterLoadContinuation extends qa.c_2 {
    public Object result;
    public int flags;
    public int label;

    public PosterLoadContinuation(oa.c_2 completion) {
        super(completion);
    }

    // Stores the resumed result, marks the continuation as resumed and re-enters the suspending call.
    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return xb.l_2.k0(null, 0, 0, 0, this);
    }
}
