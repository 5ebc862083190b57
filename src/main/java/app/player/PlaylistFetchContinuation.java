/*
 * Continuation object for CatalogViewModel.loadChannelPage. invokeSuspend records the delivered
 * result, sets the top bit of label and calls loadChannelPage again with this object. The public
 * I$ and L$ fields are typed slots that keep values on this object between those calls.
 */
package app.player;

import java.util.List;
import qa.ContinuationImpl;
import app.parental2.ParentalControls;

public final class PlaylistFetchContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public int I$2;
    public ChannelPageState L$0;
    public List L$1;
    public ParentalControls L$2;
    public String L$3;
    public String L$4;
    public String L$5;
    public List L$6;
    public int label;
    public Object result;
    public final CatalogViewModel this$0;

    public PlaylistFetchContinuation(CatalogViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // set the sign bit before resuming
        this.label |= Integer.MIN_VALUE;
        // The ordinary arguments are null and zeros, so only this object carries the saved fields,
        // label and result into the call.
        return this.this$0.loadChannelPage(null, 0, 0, null, this);
    }
}
