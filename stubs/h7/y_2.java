// Stand-in: h7.y_2 = RecyclerView's AdapterHelper callback (the anonymous class RecyclerView.initAdapterManager makes):
// a(op) = onDispatchFirstPass/SecondPass, c = markViewHoldersUpdated, d = offsetPositionsForAdd, e = offsetPositionsForMove;
// field a = the RecyclerView, of which only offsetPositionRecordsForRemove (K), mItemsAddedOrRemoved (R0) and
// mState.mDeletedInvisibleItemCountSincePreviousLayout (O0.b) are called.
package h7;

public class y_2 {
    public final View a = new View();

    public void a(a_2 op) {}
    public void c(int positionStart, int itemCount) {}
    public void d(int positionStart, int itemCount) {}
    public void e(int from, int to) {}

    public static class View {
        public boolean R0;
        public final State O0 = new State();
        public void K(int positionStart, int itemCount, boolean applyToPreLayout) {}
    }

    public static class State {
        public int b;
    }
}
