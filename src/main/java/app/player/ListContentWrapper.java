/*
 * Stores the arguments of one SettingsScreen.ChoiceGroup call and replays that call from h, with
 * h's first argument cast to v0.f0_2 and passed through.
 */
package app.player;

import java.util.List;

/**
 * Holds the arguments for ChoiceGroup (its recompose block). The constructor order differs from the call:
 * selectedIndex follows footer, then flags and extra.
 */
public final class ListContentWrapper implements xa.e_2 {
    public final int flags;
    public final int extra;
    public final String footer;
    public final String header;
    public final List items;
    public final m1.p_2 modifier;
    public final xa.c_2 onItemClick;
    public final int selectedIndex;
    public final String title;

    public ListContentWrapper(m1.p_2 modifier, String string2, List list, String string3, xa.c_2 function1, String string4, int n, int n2, int n3) {
        this.modifier = modifier;
        this.title = string2;
        this.items = list;
        this.header = string3;
        this.onItemClick = function1;
        this.footer = string4;
        this.selectedIndex = n;
        this.flags = n2;
        this.extra = n3;
    }

    @Override
    public final Object h(Object object, Object object2) {
        v0.f0_2 composer = (v0.f0_2)object;
        // Bit 1 is ORed into flags before v0.p_2.H, so flags 0 becomes 1 and flags 6 becomes 7.
        // extra goes to ChoiceGroup unchanged as its final argument.
        int n = v0.p_2.H(this.flags | 1);
        SettingsScreen.ChoiceGroup(this.modifier, this.title, this.items, this.header, this.onItemClick, this.footer, this.selectedIndex, composer, n, this.extra);
        return ka.r_2.a;
    }
}
