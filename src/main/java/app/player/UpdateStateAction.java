/*
 * Click action for a channel entry. It stores the channel in selectedState, may call onClose, and
 * then passes the channel to onSelect. The state is written first, so both callbacks run after the
 * selection has changed.
 */
package app.player;

import app.db.ChannelEntity;
import app.ui.resources.Unit;
import functions.Action;
import functions.Function1;
import runtime.MutableState;

public final class UpdateStateAction implements Action {
    public final MutableState selectedState;
    public final ChannelEntity channel;
    public final boolean closeOnSelect;
    public final int index;
    public final xa.a_2 onClose;
    public final xa.c_2 onSelect;

    public UpdateStateAction(MutableState selectedState, ChannelEntity channel, boolean closeOnSelect, int index,
            xa.a_2 onClose, xa.c_2 onSelect) {
        this.selectedState = selectedState;
        this.channel = channel;
        this.closeOnSelect = closeOnSelect;
        this.index = index;
        this.onClose = onClose;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.selectedState;
        ChannelEntity selected = this.channel;
        state.setValue(selected);
        // Calls onClose only when closeOnSelect is set and index is at most 4: index 3 closes,
        // index 5 does not, and a negative index also closes.
        if (this.closeOnSelect && this.index <= 4) {
            this.onClose.invoke();
        }
        this.onSelect.invoke(selected);
        return Unit.INSTANCE;
    }
}
