/*
 * One callback with three behaviours picked by kind; each kind casts the seven untyped slots in
 * its own way, so the constructor argument order must match the kind. Kind 0 handles a channel
 * click: it finds the current selection in the list, logs the list position, passes the channel to
 * a callback and then launches an EpgDownloadJob. Kind 1 fills a LazyColumn with one item per
 * entry of the list held in state. Kind 2, built by the first constructor, handles a category
 * choice. A blocked category is held in state; any other category clears expired temporary unlocks
 * and goes to CatalogViewModel.selectCategory.
 */
package app.player;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.db.ChannelEntity;
import app.parental.IndexedItemAction;
import app.focus.EpgDownloadJob;
import app.parental2.ParentalControls;
import playback.PlaybackLog;

public final class ChannelListHandler implements xa.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final v0.v0_2 state;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Fixes kind to 2, with ParentalControls in first, the view model in second and the six states
     * following.
     */
    public ChannelListHandler(ParentalControls parentalControls, CatalogViewModel catalogViewModel, v0.v0_2 mutableState, v0.v0_2 mutableState2, v0.v0_2 mutableState3, v0.v0_2 mutableState4, v0.v0_2 mutableState5, v0.v0_2 mutableState6) {
        this.kind = 2;
        this.first = parentalControls;
        this.second = catalogViewModel;
        this.state = mutableState;
        this.third = mutableState2;
        this.fourth = mutableState3;
        this.fifth = mutableState4;
        this.sixth = mutableState5;
        this.seventh = mutableState6;
    }

    /**
     * Any kind other than 0 or 1 runs the category branch, which casts first to ParentalControls.
     */
    public ChannelListHandler(v0.v0_2 state, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int kind) {
        this.kind = kind;
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final Object a(Object obj) {
        kotlin.Unit unit = ka.r_2.a;
        switch (this.kind) {
            case 0:
                List list2 = (List) this.first;
                String str2 = (String) this.second;
                ChannelEntity channelEntity = (ChannelEntity) this.third;
                Long l = (Long) this.fourth;
                b0.a0_2 listState = (b0.a0_2) this.fifth;
                xa.c_2 function1 = (xa.c_2) this.sixth;
                gb.z_2 coroutineScope = (gb.z_2) this.seventh;
                ChannelEntity channelEntity2 = (ChannelEntity) obj;
                ya.j_2.e("channel", channelEntity2);
                v0.j2_2 mutableState = this.state;
                ChannelEntity channelEntity3 = (ChannelEntity) mutableState.getValue();
                Long valueOf = channelEntity3 != null ? Long.valueOf(channelEntity3.internalId) : null;
                // Position of the currently selected channel (or the clicked one if none is selected)
                Iterator it = list2.iterator();
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    }
                    // With no selection, the clicked channel's id is searched for instead; a null
                    // selection and a click on id 7 in [5, 7] give i = 1, and an id missing from
                    // the list gives -1.
                    if (((ChannelEntity) it.next()).internalId == (valueOf != null ? valueOf : Long.valueOf(channelEntity2.internalId)).longValue()) {
                        break;
                    }
                    i++;
                }
                // Logged before the callback runs; a null str2 is logged as hash 0.
                PlaybackLog.logChannelSwitch("BEFORE", str2 != null ? str2.hashCode() : 0, valueOf, channelEntity != null ? Long.valueOf(channelEntity.internalId) : null, l, i, listState.a.getFirstVisibleItemIndex(), listState.a.getFirstVisibleItemScrollOffset());
                // The callback gets the clicked channel before the job is launched.
                function1.a(channelEntity2);
                gb.c0_2.v(coroutineScope, null, new EpgDownloadJob(str2, mutableState, channelEntity, l, list2, listState, channelEntity2, null, 7), 3);
                return unit;
            case 1:
                Map map = (Map) this.first;
                xa.a_2 action = (xa.a_2) this.second;
                v0.b1_2 intState = (v0.b1_2) this.third;
                v0.v0_2 mutableState2 = (v0.v0_2) this.fourth;
                v0.b1_2 intState2 = (v0.b1_2) this.fifth;
                r1.z_2 focusRequester = (r1.z_2) this.sixth;
                v0.j2_2 observableState = (v0.j2_2) this.seventh;
                b0.i lazyListScope = (b0.i) obj;
                ya.j_2.e("$this$LazyColumn", lazyListScope);
                v0.v0_2 mutableState3 = this.state;
                // The list is read once, so the size, key, index lambda and ItemRowContent all
                // work on the same snapshot.
                List list3 = (List) mutableState3.getValue();
                ScreenLambdas screenLambdas = new ScreenLambdas(13);
                int size = list3.size();
                g0.n0_2 keyEventHandler = new g0.n0_2(21, screenLambdas, list3);
                IndexedItemAction indexedItemAction = new IndexedItemAction(13, list3);
                ItemRowContent itemRowContent = new ItemRowContent(list3, map, action, intState, mutableState2, mutableState3, intState2, focusRequester, observableState);
                // The item count is the snapshot size, so the key and index lambdas are called for
                // indexes 0 to size - 1 of list3.
                lazyListScope.q(size, keyEventHandler, indexedItemAction, new g1.e_2(2039820996, true, itemRowContent));
                return unit;
            default:
                ParentalControls parentalControls = (ParentalControls) this.first;
                CatalogViewModel catalogViewModel = (CatalogViewModel) this.second;
                v0.v0_2 mutableState4 = this.state;
                v0.v0_2 mutableState5 = (v0.v0_2) this.third;
                v0.v0_2 mutableState6 = (v0.v0_2) this.fourth;
                v0.v0_2 mutableState7 = (v0.v0_2) this.fifth;
                v0.v0_2 mutableState8 = (v0.v0_2) this.sixth;
                v0.v0_2 mutableState9 = (v0.v0_2) this.seventh;
                String str3 = (String) obj;
                // A missing category means "all"; special ids map onto their canonical constants
                if (str3 == null) {
                    str3 = "__all__";
                } else if (str3.equals("__favorites__")) {
                    str3 = "__favorites__";
                } else if (str3.equals("__recent__")) {
                    str3 = "__recent__";
                }
                // The three special ids skip the parental check, so they are never treated as
                // blocked.
                if (!str3.equals("__all__") && !str3.equals("__favorites__") && !str3.equals("__recent__") && parentalControls.isCategoryBlocked(str3)) {
                    // A blocked category is held in mutableState4 and the next four states are
                    // cleared; the catalog selection and mutableState9 are left as they are.
                    mutableState4.setValue(str3);
                    mutableState5.setValue(null);
                    mutableState6.setValue(null);
                    mutableState7.setValue(null);
                    mutableState8.setValue(null);
                } else {
                    // Expired unlocks are purged only on this path, after the blocked check.
                    long currentTimeMillis = System.currentTimeMillis();
                    LinkedHashMap temporaryUnlocks = parentalControls.temporaryUnlocks;
                    // Drop temporary unlocks whose expiry time has passed
                    Iterator iterator = temporaryUnlocks.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        // The comparison is strictly less than, so an unlock whose expiry equals
                        // the current millisecond survives this pass.
                        if (((Number) entry.getValue()).longValue() < currentTimeMillis) {
                            // Removal goes through the iterator because removing from the map
                            // during iteration would throw ConcurrentModificationException.
                            iterator.remove();
                        }
                    }
                    // Clearing mutableState4 drops a category held there by an earlier blocked
                    // choice.
                    mutableState4.setValue(null);
                    // ResetStateAction wrapping mutableState9 is passed to selectCategory as its
                    // function.
                    catalogViewModel.selectCategory(str3, (kotlin.jvm.functions.Function0) new ResetStateAction(mutableState9, 9));
                }
                return unit;
        }
    }
}
