/*
 * Resume state for CatalogViewModel.access$countMatchingChannels. r() stores the resumed value and
 * sets the top bit of label. It then calls that method again, with null for its two data arguments
 * and this object as the continuation.
 */
package app.player;

import java.util.LinkedHashSet;
import java.util.List;

public final class SuspendContinuation extends qa.c_2 {
    public List items;

    public LinkedHashSet seen;

    public Object result;

    public int label;

    public final app.player.CatalogViewModel host;

    public SuspendContinuation(app.player.CatalogViewModel host, qa.c_2 completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object r(Object p1) {
        this.result = p1;
        this.label = (this.label | -2147483648);
        return app.player.CatalogViewModel.access$countMatchingChannels(this.host, null, null, this);
    }
}
