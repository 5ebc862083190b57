package app.player;

import app.db.SourceEntity;

/**
 * A my_list row's click (ListItemContent2): unless a list is loading, the source becomes the selected and pending one and
 * onOpen gets its id.
 */
public final class SourceSelectAction implements xa.Action {
    public final SourceEntity source;
    public final xa.c_2 onOpen;
    public final v0.v0_2 loading;
    public final v0.v0_2 pending;
    public final v0.v0_2 selection;

    public SourceSelectAction(SourceEntity source, xa.c_2 onOpen, v0.v0_2 loading, v0.v0_2 pending, v0.v0_2 selection) {
        this.source = source;
        this.onOpen = onOpen;
        this.loading = loading;
        this.pending = pending;
        this.selection = selection;
    }

    @Override
    public Object invoke() {
        if (Boolean.TRUE.equals(loading.getValue())) return kotlin.Unit.INSTANCE;
        selection.setValue(source);
        pending.setValue(source.sourceId);
        onOpen.a(source.sourceId);
        return kotlin.Unit.INSTANCE;
    }
}
