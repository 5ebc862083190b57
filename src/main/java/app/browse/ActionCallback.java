/*
 * A no-argument action whose branch is picked by kind, and both branches return Unit. Kind 0
 * clears the value held in slot and then hands item, as a VodBrowseCategory, to callback. Any
 * other kind hands item, as an EpgProgramEntity, to callback and then to slot, which is a second
 * callback.
 */
package app.browse;

import app.catalog2.VodBrowseCategory;
import app.db.EpgProgramEntity;

public final class ActionCallback implements xa.a_2 {
    public final int kind;
    public final xa.c_2 callback;
    public final Object item;
    public final Object slot;

    public ActionCallback(xa.c_2 callback, Object item, Object slot, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
        this.slot = slot;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0: {
                ((v0.v0_2) slot).setValue(null);
                VodBrowseCategory category = (VodBrowseCategory) item;
                callback.a(category);
                return ka.r_2.a;
            }
            default: {
                EpgProgramEntity program = (EpgProgramEntity) item;
                callback.a(program);
                ((xa.c_2) slot).a(program);
                return ka.r_2.a;
            }
        }
    }
}
