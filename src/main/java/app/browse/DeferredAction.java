/*
 * Runs one of three deferred actions selected by classId, each reading the single captured object
 * as a different type. Branch 0 reports a recomposition tagged "CARD" for a String. Branch 1
 * groups an EntryHolder's KeyInfo entries into an ObjectMap and wraps it in GroupedEntries. Any
 * other classId sets a MutableState to false. Branches 0 and the default return Unit.
 */
package app.browse;

import app.focus.FocusPerfTracker;
import kotlin.Unit;
import collections.ObjectList;
import collections.ObjectLists;
import collections.ObjectMap;
import functions.Function0;
import grouping.GroupedEntries;
import runtime.EntryHolder;
import runtime.JoinedKey;
import runtime.MutableState;
import slots.KeyInfo;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class DeferredAction implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the default branch.
     */
    public final int classId;
    /**
     * Its type depends on classId: a String for 0, an EntryHolder for 1, a MutableState otherwise;
     * any other type fails with ClassCastException at the cast.
     */
    public final Object $rowPinned$delegate;

    public DeferredAction(int i, Object obj) {
        this.classId = i;
        this.$rowPinned$delegate = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        Object obj = this.$rowPinned$delegate;
        switch (i) {
            case 0: {
                AtomicLong atomicLong = FocusPerfTracker.requestSequence;
                FocusPerfTracker.onRecomposition((String) obj, "CARD");
                return unit;
            }
            case 1: {
                // Groups the entries by key; entries sharing a key are collected into one list.
                ArrayList entries = ((EntryHolder) obj).entries;
                int size = entries.size();
                ObjectMap grouped = new ObjectMap(size);
                int count = entries.size();
                for (int index = 0; index < count; index++) {
                    KeyInfo info = (KeyInfo) entries.get(index);
                    Object value = info;
                    Object objectKey = info.objectKey;
                    int key = info.key;
                    Object mapKey;
                    // JoinedKey pairs the int key with objectKey, so entries with equal int keys
                    // but different object keys land in separate groups; without objectKey the
                    // boxed int alone is the map key.
                    if (objectKey != null) {
                        mapKey = new JoinedKey(key, info.objectKey);
                    } else {
                        mapKey = key;
                    }
                    // A slot of zero or more means the key is already present; a negative slot
                    // means it is absent.
                    int slot = grouped.findInsertIndex(mapKey);
                    boolean isNew = slot < 0;
                    Object existing;
                    if (isNew) {
                        existing = null;
                    } else {
                        existing = grouped.values[slot];
                    }
                    // Example: three entries with key 7 and no objectKey give 7 → first info, then
                    // 7 → ObjectList[first, second], then the same list with the third appended.
                    if (existing != null) {
                        if (existing instanceof ObjectList) {
                            ObjectList list = (ObjectList) existing;
                            list.add(value);
                            value = list;
                        } else {
                            Object[] emptyArray = ObjectLists.EMPTY;
                            ObjectList list = new ObjectList(2);
                            list.add(existing);
                            list.add(value);
                            value = list;
                        }
                    }
                    if (isNew) {
                        // A negative index encodes the free slot for a new key.
                        int newSlot = ~slot;
                        grouped.keys[newSlot] = mapKey;
                        grouped.values[newSlot] = value;
                    } else {
                        grouped.values[slot] = value;
                    }
                }
                return new GroupedEntries(grouped);
            }
            default:
                ((MutableState) obj).setValue(Boolean.FALSE);
                return unit;
        }
    }
}
