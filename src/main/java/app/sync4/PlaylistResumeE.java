/*
 * Holds two saved strings, result and label for remapSourceIds on the captured CatalogHelper; r
 * stores the result, sets label's sign bit and calls it again with the helper and this object.
 */
package app.sync4;

import app.sync3.CatalogHelper;

public final class PlaylistResumeE extends qa.c_2 {
    public String L$0;
    public String L$1;
    public Object result;
    public int label;
    public final CatalogHelper this$0;

    public PlaylistResumeE(CatalogHelper catalogHelper, qa.c_2 continuation) {
        super(continuation);
        this.this$0 = catalogHelper;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CatalogHelper.remapSourceIds(this.this$0, null, null, this);
    }
}
