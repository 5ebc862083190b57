/*
 * Renders one channel row of a lazy list from an item scope, an index, a composer and change
 * flags. It looks up the channel at that index and works out whether the row is selected, a
 * favorite and enabled. It builds a modifier from the list state and a per-row focus requester,
 * and passes all of this with three click actions to PlayerScreenKt.ContentCard. The
 * focus-properties lambda and each action are read back from the composer through Q. A new one is
 * built and passed to m0 when any check on its inputs returns true or the stored value is
 * v0.j_2.a; otherwise the stored one is reused.
 */
package app.player;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.ChannelEntity;
import app.parental.UpdateTask;
import ui.GartatixHelpers;

/**
 * l receives the item scope, index, composer and flags in that order and casts each one, so
 * callers must pass those types.
 */
public final class ChannelItemContent implements xa.g_2 {
    /**
     * Read by row index; an index outside the list makes get throw.
     */
    public final List channels;
    /**
     * Passed to rememberLoadedItem with the row index and row key to obtain the row's focus
     * requester.
     */
    public final Map focusRequesters;
    /**
     * Null means no row is treated as selected.
     */
    public final Long selectedId;
    /**
     * Holds stableChannelKey values, not internalId values.
     */
    public final Set favoriteIds;
    /**
     * Called with the channel, and its result is cast to Boolean.
     */
    public final xa.c_2 isChannelEnabled;
    public final b0.a0_2 listState;
    public final boolean focusEnabled;
    public final r1.z_2 focusRequester;
    public final List focusChannels;
    public final String query;
    /**
     * Cast to runtime.MutableState when the select action is built, so it must be of that type.
     */
    public final v0.v0_2 selectionState;
    public final boolean selectionMode;
    public final xa.a_2 onSelect;
    public final xa.c_2 onChannelSelected;
    public final xa.c_2 onChannelAction;
    public final xa.c_2 onChannelDetails;

    public ChannelItemContent(List channels, Map focusRequesters, Long selectedId, Set favoriteIds, xa.c_2 isChannelEnabled, b0.a0_2 listState, boolean focusEnabled, r1.z_2 focusRequester, List focusChannels, String query, v0.v0_2 selectionState, boolean selectionMode, xa.a_2 onSelect, xa.c_2 onChannelSelected, xa.c_2 onChannelAction, xa.c_2 onChannelDetails) {
        this.channels = channels;
        this.focusRequesters = focusRequesters;
        this.selectedId = selectedId;
        this.favoriteIds = favoriteIds;
        this.isChannelEnabled = isChannelEnabled;
        this.listState = listState;
        this.focusEnabled = focusEnabled;
        this.focusRequester = focusRequester;
        this.focusChannels = focusChannels;
        this.query = query;
        this.selectionState = selectionState;
        this.selectionMode = selectionMode;
        this.onSelect = onSelect;
        this.onChannelSelected = onChannelSelected;
        this.onChannelAction = onChannelAction;
        this.onChannelDetails = onChannelDetails;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        b0.c_2 lazyItemScope = (b0.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        v0.f0_2 composer = (v0.f0_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Compose change flags: low bits for the item scope, next bits for the index
        int changed;
        // When the 6 bits are clear, 4 or 2 is set from f on the scope; flags 0 with f false give
        // 2.
        if ((intValue2 & 6) == 0) {
            changed = (composer.f(lazyItemScope) ? 4 : 2) | intValue2;
        } else {
            changed = intValue2;
        }
        // When the 48 bits are clear, 32 or 16 is added from d on the index; flags 0 with f and d
        // both false give changed 18.
        if ((intValue2 & 48) == 0) {
            changed |= composer.d(intValue) ? 32 : 16;
        }
        // The second argument is false only when bits 1, 2, 16 and 128 read exactly 146; for
        // changed 18, 18 & 147 is 18, so it is true.
        if (composer.T(changed & 1, (changed & 147) != 146)) {
            ChannelEntity channelEntity = (ChannelEntity) this.channels.get(intValue);
            composer.b0(1474138171);
            // The key joins id, group and sort order, for example 42|News|3, so a change in any of
            // the three gives rememberLoadedItem a new key.
            String str = channelEntity.internalId + "|" + channelEntity.groupTitle + "|" + channelEntity.sortOrder;
            // Only the index bits 16, 32 and 64 are passed on; listStateDefault receives them with
            // 3072 added.
            int indexFlags = changed & 112;
            r1.z_2 rememberLoadedItem = PlayerScreenKt.rememberLoadedItem(this.focusRequesters, intValue, str, composer, indexFlags);
            long j = channelEntity.internalId;
            Long l = this.selectedId;
            // A null selectedId never matches, so no row is marked selected.
            boolean z = l != null && l.longValue() == j;
            boolean contains = this.favoriteIds.contains(channelEntity.stableChannelKey);
            boolean booleanValue = (Boolean) this.isChannelEnabled.a(channelEntity);
            m1.p_2 k = r1.d_2.k(GartatixHelpers.listStateDefault(this.listState, intValue, "CHANNEL", composer, indexFlags | 3072, 4), rememberLoadedItem);
            // The index clause is true when the index bits hold 32, or when indexFlags XOR 48 is
            // above 32 and d on the index is true; indexFlags 0 gives 48, so d decides.
            boolean g = composer.g(this.focusEnabled) | composer.f(this.focusRequester)
                    | ((indexFlags ^ 48) > 32 && composer.d(intValue) || (changed & 48) == 32)
                    | composer.h(this.focusChannels);
            Object focusProperties = composer.Q();
            if (g || focusProperties == v0.j_2.a) {
                focusProperties = new FocusPropertiesLambda(this.focusEnabled, this.focusRequester, intValue, this.focusChannels);
                composer.m0(focusProperties);
            }
            // The focus properties are layered onto k, which already carries the row's focus
            // requester.
            m1.p_2 i = r1.d_2.i(k, (xa.c_2) focusProperties);
            // A change in the selection state, channel, mode, index or either callback rebuilds
            // the select action.
            boolean f = composer.f(this.selectionState) | composer.f(channelEntity) | composer.g(this.selectionMode)
                    | ((indexFlags ^ 48) > 32 && composer.d(intValue) || (changed & 48) == 32)
                    | composer.f(this.onSelect) | composer.f(this.onChannelSelected);
            Object selectAction = composer.Q();
            if (f || selectAction == v0.j_2.a) {
                selectAction = new UpdateStateAction((runtime.MutableState) this.selectionState, channelEntity, this.selectionMode, intValue, this.onSelect, this.onChannelSelected);
                composer.m0(selectAction);
            }
            xa.a_2 action = (xa.a_2) selectAction;
            // The channel action depends on focusEnabled, the callback and the channel, but not on
            // the index.
            boolean g2 = composer.g(this.focusEnabled) | composer.f(this.onChannelAction) | composer.f(channelEntity);
            Object channelAction = composer.Q();
            if (g2 || channelAction == v0.j_2.a) {
                channelAction = new UpdateTask(this.focusEnabled, this.onChannelAction, channelEntity);
                composer.m0(channelAction);
            }
            xa.a_2 action2 = (xa.a_2) channelAction;
            boolean f2 = composer.f(this.onChannelDetails) | composer.f(channelEntity);
            Object detailsAction = composer.Q();
            if (f2 || detailsAction == v0.j_2.a) {
                detailsAction = new DispatchAction(this.onChannelDetails, channelEntity, 1);
                composer.m0(detailsAction);
            }
            xa.a_2 action3 = (xa.a_2) detailsAction;
            // ContentCard takes its arguments by position: selected, favorite, enabled, query, the
            // select, channel and details actions, then the modifier.
            PlayerScreenKt.ContentCard(channelEntity, z, contains, booleanValue, this.query, action, action2, action3, i, composer, 0);
            composer.p(false);
        } else {
            // When T returns false, W is called and no card is built for this index.
            composer.W();
        }
        return ka.r_2.a;
    }
}
