// Stand-in: the text context menu's plain actions (compose foundation, R8-merged) under an invented name: kind 0 = the menu closes
// (nothing to do here), 1 = select all, 2 = autofill (asks nothing: no autofill service here).
package editing;

public final class ActionBackoff implements xa.a_2 {
    private final LayoutHolder holder;
    private final int kind;

    public ActionBackoff(LayoutHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object c() {
        if (kind == 1) holder.selectAll();
        return kotlin.Unit.INSTANCE;
    }
}
