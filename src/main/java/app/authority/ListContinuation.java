/*
 * Keeps an id, a list, an iterator and a count for CatalogHelper.processEntries between calls. r
 * saves its argument in result, sets label's sign bit and calls processEntries again with null and
 * itself.
 */
package app.authority;

import app.sync3.CatalogHelper;

import java.util.Iterator;
import java.util.List;

public final class ListContinuation extends qa.c_2 {
    public String id;
    public List items;
    public Iterator chunk;
    public int count;
    public Object result;
    public int label;
    public final CatalogHelper owner;

    public ListContinuation(CatalogHelper catalogHelper, qa.c_2 continuation) {
        super(continuation);
        this.owner = catalogHelper;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.processEntries(null, this);
    }
}
