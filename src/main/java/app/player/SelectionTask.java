/*
 * Runs one of three selection actions from c(), chosen by kind. Kind 0 clears the loading, query,
 * result and error states, reports an id and, if that id was selected, picks another. Kind 1
 * dispatches on a ListType to one of two callbacks with the text states, then clears a state. Kind
 * 2 launches a LicenseRefreshJob in a scope. The field names fit kind 0, while the other
 * constructors store different types in picker, handler, resources and candidates.
 */
package app.player;

import android.content.res.Resources;
import app.config.LicenseManager;
import app.db.SourceEntity;
import app.sync5.LicenseRefreshJob;
import java.util.ArrayList;

public final class SelectionTask implements xa.a_2 {
    public final Object picker;
    public final Object handler;
    public final Object resources;
    public final v0.v0_2 loading;
    public final v0.v0_2 query;
    public final v0.v0_2 result;
    public final v0.v0_2 error;
    public final v0.v0_2 selected;
    public final Object candidates;
    public final int kind;

    /**
     * Kind 2: scope goes to handler, licenseManager to picker and the candidates state to
     * candidates.
     */
    public SelectionTask(gb.z_2 scope, v0.v0_2 loading, LicenseManager licenseManager, Resources resources, v0.v0_2 query, v0.v0_2 result, v0.v0_2 error, v0.v0_2 selected, v0.v0_2 candidates) {
        kind = 2;
        this.handler = scope;
        this.loading = loading;
        this.picker = licenseManager;
        this.resources = resources;
        this.query = query;
        this.result = result;
        this.error = error;
        this.selected = selected;
        this.candidates = candidates;
    }

    /**
     * Kind 1: transition goes to handler, picker holds an xa.e_2, and resources and candidates
     * hold states.
     */
    public SelectionTask(xa.g_2 transition, xa.e_2 picker, v0.v0_2 loading, v0.v0_2 query, v0.v0_2 result, v0.v0_2 error, v0.v0_2 selected, v0.v0_2 resources, v0.v0_2 candidates) {
        kind = 1;
        this.handler = transition;
        this.picker = picker;
        this.loading = loading;
        this.query = query;
        this.result = result;
        this.error = error;
        this.selected = selected;
        this.resources = resources;
        this.candidates = candidates;
    }

    /**
     * Kind 0: handler is the selection callback, picker the chosen id, resources the previous id
     * and candidates the source list.
     */
    public SelectionTask(xa.c_2 handler, String picker, String resources, ArrayList candidates, v0.v0_2 loading, v0.v0_2 query, v0.v0_2 result, v0.v0_2 error, v0.v0_2 selected) {
        kind = 0;
        this.handler = handler;
        this.picker = picker;
        this.resources = resources;
        this.candidates = candidates;
        this.loading = loading;
        this.query = query;
        this.result = result;
        this.error = error;
        this.selected = selected;
    }

    @Override
    public final Object c() {

        switch (kind) {
            case 0: {
                xa.c_2 onSelect = (xa.c_2) handler;
                String id = (String) picker;
                String previous = (String) resources;
                ArrayList sources = (ArrayList) candidates;
                Boolean off = Boolean.FALSE;
                // loading and query are set to false, and result and error to null, before
                // onSelect runs.
                loading.setValue(off);
                query.setValue(off);
                result.setValue(null);
                error.setValue(null);
                onSelect.a(id);
                // selected must hold a String or null.
                if (ya.j_2.a((String) selected.getValue(), id)) {
                    // Fall back to the previous id, else to the first source with another id
                    String next = null;
                    // For id a, previous a and sources with ids a and b, next is b. With only a,
                    // next stays null and selected is cleared.
                    if (previous != null && !previous.equals(id)) {
                        next = previous;
                    } else {
                        for (Object item : sources) {
                            SourceEntity sourceEntity = (SourceEntity) item;
                            if (!ya.j_2.a(sourceEntity.sourceId, id)) {
                                next = sourceEntity.sourceId;
                                break;
                            }
                        }
                    }
                    selected.setValue(next);
                }
                return ka.r_2.a;
            }
            case 1: {
                xa.g_2 transition = (xa.g_2) handler;
                xa.e_2 f = (xa.e_2) picker;
                v0.v0_2 r = (v0.v0_2) resources;
                v0.v0_2 e = (v0.v0_2) candidates;
                // ListType ordinal 0 calls transition.l with query, result and error, each passed
                // through eb.j_2.f1, plus the raw selected value. Ordinal 1 calls f.h with query
                // and the resources state. Any other ordinal throws gb.t_2 and skips the clearing
                // below.
                int n = ((ListType) loading.getValue()).ordinal();
                if (n != 0) {
                    if (n != 1) {
                        throw new gb.t_2(0);
                    }
                    f.h(eb.j_2.f1((String) query.getValue()).toString(), eb.j_2.f1((String) r.getValue()).toString());
                } else {
                    transition.l(eb.j_2.f1((String) query.getValue()).toString(), eb.j_2.f1((String) result.getValue()).toString(), eb.j_2.f1((String) error.getValue()).toString(), (String) selected.getValue());
                }
                // The candidates state is cleared only after a callback returns without throwing.
                e.setValue(null);
                return ka.r_2.a;
            }
            default: {
                gb.z_2 scope = (gb.z_2) handler;
                LicenseManager licenseManager = (LicenseManager) picker;
                Resources r = (Resources) resources;
                v0.v0_2 candidatesState = (v0.v0_2) candidates;
                // The LicenseRefreshJob is launched only while loading is false. Otherwise the call does
                // nothing.
                if (!(Boolean) loading.getValue()) {
                    // The job receives every state held by this object, with null as its last
                    // argument.
                    gb.c0_2.v(scope, null, new LicenseRefreshJob(licenseManager, r, loading, query, result, error, selected, candidatesState, null), 3);
                }
                return ka.r_2.a;
            }
        }
    }
}
