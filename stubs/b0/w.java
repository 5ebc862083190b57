// Stand-in: R8-merged holder; as navigation NavArgumentBuilder its field M is the argument's type (b7.d_2). As
// BrowseDatabaseHolder's table observer (String[] constructor) it is a Room InvalidationTracker.Observer whose
// onInvalidated sends Unit into app.browse.BrowseDatabaseHolder.invalidations (looked up by name: stubs can't import src).
package b0;

public class w extends androidx.room.InvalidationTracker.Observer {
    public Object M;

    public w() { super(new String[0]); }

    public w(String[] tables) { super(tables); }

    @Override
    public void onInvalidated(java.util.Set<String> tables) {
        try {
            ((ib.c_2) Class.forName("app.browse.BrowseDatabaseHolder").getField("invalidations").get(null)).d(kotlin.Unit.INSTANCE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
