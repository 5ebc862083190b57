/*
 * Pointer callback that forwards drag input to a MembershipEntity. Variant 0 starts a drag at the
 * position packed in a DragEvent2, using the default adjustment. Every other variant, including 1,
 * reads the change's position delta, passes it to drag and consumes the change. Each call returns
 * Unit.
 */
package app.catalog;

import adjust.Listener;
import app.ui.resources.Unit;
import functions.Function1;
import geometry.DragEvent2;
import pointer.PointerChange;
import pointer.PointerChanges;
import selection.Adjustments;

public final class ResultConsumer implements Function1 {
    public final int variant;
    public final MembershipEntity observer;

    public ResultConsumer(MembershipEntity observer, int variant) {
        this.variant = variant;
        this.observer = observer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                long position = ((DragEvent2) obj).packedValue;
                Listener adjustment = Adjustments.DEFAULT;
                this.observer.startDrag(position, adjustment);
                break;
            }
            case 1: {
                PointerChange change = (PointerChange) obj;
                long delta = PointerChanges.positionChange(change, false);
                this.observer.drag(delta);
                // The change is consumed only after drag has received its delta.
                change.consume();
                break;
            }
            default: {
                PointerChange change = (PointerChange) obj;
                long delta = PointerChanges.positionChange(change, false);
                this.observer.drag(delta);
                change.consume();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
