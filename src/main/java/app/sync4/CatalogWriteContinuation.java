/*
 * Holds the state of the static ContentLoader.cacheSeason call across suspensions. There is no
 * outer object, so the ContentLoader itself sits in an ordinary field. r records the resumed value
 * and re-enters cacheSeason with this frame.
 */
package app.sync4;

import java.util.HashMap;

public final class CatalogWriteContinuation extends qa.c_2 {
    public HashMap L$0;
    public ContentLoader L$1;
    public String L$2;
    public ya.r_2 L$3;
    public String L$4;
    public String L$5;
    public String L$6;
    public long J$0;
    public long J$1;
    public long J$2;
    public int I$0;
    public Object result;
    public int label;

    public CatalogWriteContinuation(oa.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ContentLoader.cacheSeason(null, null, null, 0L, null, null, 0L, 0, null, this);
    }
}
