/*
 * Click action for a source item. When the expanded flag is set, it records the item's source id
 * and sets showDialog to TRUE. Otherwise it hands the id straight to onOpen.
 */
package app.player;

import app.db.SourceEntity;

public final class SelectChannelAction implements xa.a_2 {
    public final SourceEntity $item;

    public final xa.c_2 $onOpen;

    public final v0.v0_2 $expanded;

    public final v0.v0_2 $selectedTitle;

    public final v0.v0_2 $showDialog;

    public SelectChannelAction(SourceEntity item, xa.c_2 onOpen, v0.v0_2 expanded, v0.v0_2 selectedTitle, v0.v0_2 showDialog) {
        this.$item = item;
        this.$onOpen = onOpen;
        this.$expanded = expanded;
        this.$selectedTitle = selectedTitle;
        this.$showDialog = showDialog;
    }

    @Override
    public final Object c() {
        String sourceId = this.$item.sourceId;
        // expanded must hold a non-null Boolean, because the value is unboxed here.
        if ((Boolean) this.$expanded.getValue()) {
            this.$selectedTitle.setValue(sourceId);
            this.$showDialog.setValue(Boolean.TRUE);
        } else {
            this.$onOpen.a(sourceId);
        }
        return ka.r_2.a;
    }
}
