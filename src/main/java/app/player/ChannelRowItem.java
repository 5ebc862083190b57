/*
 * Renders one category chip for each index of a list of channel groups. l() receives the item
 * scope, index, composer and change flags, and looks up the GroupCount at that index. It then
 * passes the group's label, count text, selection state and click handler to
 * PlayerScreenKt.CategoryFilterChip. When the ParentalControls instance reports a category as
 * blocked, the chip gets no count. Each chip's position is its index shifted by 3, and a new click
 * handler is built only when onClick or the group changes.
 */
package app.player;

import app.browse.TaskRunner;
import app.db.GroupCount;
import app.parental2.ParentalControls;
import java.util.List;
import java.util.Map;

public final class ChannelRowItem implements xa.g_2 {
    public final List $channels;

    public final ParentalControls $favorites;

    public final String $selectedId;

    public final Map $requesters;

    public final List $extraItems;

    public final xa.c_2 $onClick;

    public final b0.a0_2 $listState;

    public ChannelRowItem(List channels, ParentalControls favorites, String selectedId, Map requesters, List extraItems, xa.c_2 onClick, b0.a0_2 listState) {
        this.$channels = channels;
        this.$favorites = favorites;
        this.$selectedId = selectedId;
        this.$requesters = requesters;
        this.$extraItems = extraItems;
        this.$onClick = onClick;
        this.$listState = listState;
    }

    @Override
    public final Object l(Object p8, Object p9, Object p10, Object p11) {
        b0.c_2 itemScope = (b0.c_2) p8;
        int index = ((Number) p9).intValue();
        v0.f0_2 composer = (v0.f0_2) p10;
        int changed = ((Number) p11).intValue();
        int dirty;
        // The bits under mask 6 are filled from composer.f(itemScope) only when the caller left
        // them clear: 4 if it returns true, 2 if false. The mask 48 step below works the same way,
        // giving 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // Worked case: if dirty has bits 2, 16 and 128 set, then dirty & 147 is 146, the second
        // argument is false, and the else branch with composer.W() can run instead of building the
        // chip.
        if (composer.T(dirty & 1, (dirty & 147) != 146)) {
            GroupCount group = (GroupCount) this.$channels.get(index);
            composer.b0(-292627062);
            String groupTitle = group.groupTitle;
            boolean blocked = this.$favorites.isCategoryBlocked(groupTitle);
            String label = eb.j_2.f1(groupTitle).toString();
            // Long titles are cut to 25 characters plus an ellipsis
            if (label.length() > 28) {
                label = eb.j_2.d1(label, 25).concat("\u2026");
            }
            // For a blocked category, null is passed as the count text instead of
            // group.channelCount.
            String countText = blocked ? null : String.valueOf(group.channelCount);
            boolean selected = ya.j_2.a(this.$selectedId, groupTitle);
            // Index 0 becomes position 3 and index 5 becomes 8. The same position keys the
            // requester lookup and is passed to the chip.
            int position = index + 3;
            r1.z_2 requester = PlayerScreenKt.rememberLoadedItem(this.$requesters, position, groupTitle, composer, 0);
            // total counts the extra items plus 3 and not the groups. For example, two extra items
            // give 5.
            int total = this.$extraItems.size() + 3;
            xa.c_2 onClick = this.$onClick;
            boolean invalid = composer.f(onClick) | composer.f(group);
            Object onSelect = composer.Q();
            // A new TaskRunner(4, onClick, group) is built and handed to composer.m0 only when
            // composer.f reports a change in onClick or in the group, or when composer.Q() returns
            // v0.j_2.a. Otherwise the stored handler is passed on.
            if (invalid || onSelect == v0.j_2.a) {
                onSelect = new TaskRunner(4, onClick, group);
                composer.m0(onSelect);
            }
            PlayerScreenKt.CategoryFilterChip(label, selected, (xa.a_2) onSelect, countText, requester, this.$listState, position, total, composer, 0, 0);
            composer.p(false);
        } else {
            composer.W();
        }
        return ka.r_2.a;
    }
}
