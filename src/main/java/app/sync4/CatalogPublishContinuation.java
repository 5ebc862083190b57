/*
 * Carries the state of the static ContentLoader.cacheSeries call across suspensions. There is no
 * outer object, so the ContentLoader it needs sits in an ordinary field alongside the maps and
 * strings. r re-enters the static cacheSeries with this frame.
 */
package app.sync4;

import java.util.HashMap;

public final class CatalogPublishContinuation extends qa.c_2 {
    public HashMap L$0;
    public ContentLoader L$1;
    public HashMap L$2;
    public String L$3;
    public ya.r_2 L$4;
    public String L$5;
    public String L$6;
    public String L$7;
    public String L$8;
    public String L$9;
    public long J$0;
    public long J$1;
    public long J$2;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;

    public CatalogPublishContinuation(oa.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ContentLoader.cacheSeries(null, null, null, null, 0L, 0L, null, null, null, null, null, null, 0, this);
    }
}
