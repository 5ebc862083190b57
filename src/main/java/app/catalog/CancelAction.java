/*
 * Action that calls one callback on a MembershipEntity: variant 0 calls finish, and any other
 * variant calls onCancel. Each call returns Unit.
 */
package app.catalog;

import app.ui.resources.Unit;
import functions.Action;

public final class CancelAction implements Action {
    public final int variant;
    public final MembershipEntity observer;

    public CancelAction(MembershipEntity observer, int variant) {
        this.variant = variant;
        this.observer = observer;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.observer.finish();
                break;
            default:
                this.observer.onCancel();
                break;
        }
        return Unit.INSTANCE;
    }
}
