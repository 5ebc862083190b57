/*
 * Same resumption pattern for BrowseKt.getRepository. r saves the result, sets label's top bit and
 * calls getRepository with four nulls and this object.
 */
package app.browse;

public final class RepositoryContinuation extends qa.c_2 {
    public Object result;
    public int label;
    public app.db.MembershipDao dao;
    public String sourceId;
    public String categoryId;
    public String localeTag;

    public RepositoryContinuation(oa.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return app.browse.BrowseKt.getRepository(null, null, null, null, this);
    }
}
