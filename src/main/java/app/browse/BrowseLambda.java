/*
 * A one-argument Compose callback whose behavior is picked by kind, with primary, secondary, item
 * and slot cast to a different type for each kind. Kinds 0 and 3 are DisposableEffect bodies that
 * file a focus requester under an id and under index, and return a FocusRequesterCleanup built
 * from the same values. Kind 1 reacts to a focus state and kind 2 handles a key event. The default
 * kind sets focus properties from a season list.
 */
package app.browse;

import android.view.KeyEvent;

import app.catalog2.VodBrowseCategory;
import app.focus.FocusArea;
import app.focus.FocusPerfTracker;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class BrowseLambda implements xa.c_2 {
    public final int kind;
    public final int index;
    public final Object primary;
    public final Object secondary;
    public final Object item;
    public final Object slot;

    /**
     * Fixes kind to 1. The label becomes secondary and is passed to FocusPerfTracker when focus is
     * committed.
     */
    public BrowseLambda(int index, xa.c_2 callback, String label, v0.v0_2 selected, v0.v0_2 focused) {
        this.kind = 1;
        this.index = index;
        this.primary = callback;
        this.secondary = label;
        this.item = selected;
        this.slot = focused;
    }

    public BrowseLambda(k1.v_2 map, Object item, r1.z_2 requester, k1.v_2 map1, int index, int kind) {
        this.kind = kind;
        this.primary = map;
        this.item = item;
        this.slot = requester;
        this.secondary = map1;
        this.index = index;
    }

    public BrowseLambda(Object primary, int index, Object secondary, Object tertiary, v0.v0_2 slot, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.index = index;
        this.secondary = secondary;
        this.item = tertiary;
        this.slot = slot;
    }

    @Override
    public final Object a(Object p0) {
        kotlin.Unit unit = ka.r_2.a;
        int index = this.index;
        Object item = this.item;
        Object slot = this.slot;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 0: {
                ya.j_2.e("$this$DisposableEffect", (v0.z_2) p0);
                k1.v_2 requestersById = (k1.v_2) primary;
                VodBrowseCategory category = (VodBrowseCategory) item;
                r1.z_2 requester = (r1.z_2) slot;
                // The requester is stored twice, by category id and by list position. The returned
                // cleanup gets both maps, the category, the requester and the position.
                requestersById.put(category.id, requester);
                ((k1.v_2) secondary).put(index, requester);
                return new FocusRequesterCleanup(requestersById, category, requester, (k1.v_2) secondary, this.index, 0);
            }
            case 1: {
                r1.d0_2 focusState = (r1.d0_2) p0;
                ya.j_2.e("it", focusState);
                // Only when focusState.b() is true: index goes into item, CATEGORY goes into slot
                // and to the callback, and FocusPerfTracker is called with index for both position
                // arguments.
                if (focusState.b()) {
                    ((v0.v0_2) item).setValue(index);
                    v0.v0_2 focusArea = (v0.v0_2) slot;
                    ViewMode area = ViewMode.CATEGORY;
                    focusArea.setValue(area);
                    ((xa.c_2) primary).a(area);
                    FocusPerfTracker.onFocusCommitted(index, index, 0, (String) secondary, "CATEGORY");
                }
                return unit;
            }
            case 2: {
                KeyEvent event = ((e2.b_2) p0).a;
                ya.j_2.e("event", event);
                int current = ((AtomicInteger) primary).get();
                boolean handled = false;
                // Key-up of the matching key while the current position is in range
                if (e2.d_2.c(event) == 2 && e2.a_2.a(e2.d_2.a(event.getKeyCode()), e2.a_2.d) && current >= 0
                        && current < index && (xa.g_2) secondary != null) {
                    // Reached only when current lies in 0..index-1 and secondary is non-null. For
                    // example, with index 10 a current of 9 passes, while 10 or -1 leaves the
                    // event unhandled and false is returned.
                    xa.a_2 action = (xa.a_2) item;
                    v0.v0_2 state = (v0.v0_2) slot;
                    action.c();
                    state.setValue(Boolean.TRUE);
                    handled = true;
                }
                return handled;
            }
            case 3: {
                ya.j_2.e("$this$DisposableEffect", (v0.z_2) p0);
                k1.v_2 requestersById = (k1.v_2) primary;
                VodBrowseItem tile = (VodBrowseItem) item;
                r1.z_2 requester = (r1.z_2) slot;
                requestersById.put(tile.stableId, requester);
                ((k1.v_2) secondary).put(index, requester);
                return new FocusRequesterCleanup(requestersById, tile, requester, (k1.v_2) secondary, this.index, 1);
            }
            default: {
                r1.s_2 properties = (r1.s_2) p0;
                ya.j_2.e("$this$focusProperties", properties);
                Map requesters = (Map) primary;
                List rows = (List) ((v0.v0_2) secondary).getValue();
                v0.b1_2 selectedId = (v0.b1_2) item;
                // Linear search for the first season whose seasonNumber equals selectedId.g(),
                // with selectedIndex set to -1 when none matches. Example: seasons 1, 2, 3 with 3
                // selected give 2, and with 5 selected they give -1.
                Iterator iterator = rows.iterator();
                int selectedIndex = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        selectedIndex = -1;
                        break;
                    }
                    if (((app.db.SeasonEntity) iterator.next()).seasonNumber == selectedId.g()) {
                        break;
                    }
                    selectedIndex++;
                }
                // requesters is looked up with the boxed position. A missing entry, including the
                // -1 case, falls back to r1.z_2.b.
                r1.z_2 requester = (r1.z_2) requesters.get(selectedIndex);
                properties.h(requester == null ? r1.z_2.b : requester);
                if (index == ka.c_2.H((List) ((v0.v0_2) slot).getValue())) {
                    properties.a(r1.z_2.c);
                }
                return unit;
            }
        }
    }
}
