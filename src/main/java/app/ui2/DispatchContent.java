/*
 * Stores the arguments for one of three composable calls and replays the chosen call when h runs
 * with a composer. Each constructor fixes kind and packs its parameters into the same six Object
 * slots, and h casts them back according to kind. Kind 0 draws InputFields.InputField, kind 1
 * calls f on a g1.e_2, and anything else draws MediaCards.MediaCard. The slot names follow the
 * input-field layout, so for the other kinds they do not describe what the slots hold.
 */
package app.ui2;

public final class DispatchContent implements xa.e_2 {
    /**
     * This is 0, 1 or 2, depending only on which constructor was used. h treats every value other
     * than 0 and 1 as the media-card case.
     */
    public final int kind;
    public final Object owner;
    public final Object title;
    public final Object onClick;
    public final Object onLongClick;
    public final Object onDismiss;
    public final Object modifier;
    public final int changedFlags;

    public DispatchContent(c3.z_2 mainContentFocus, String label, xa.c_2 onClick, r1.z_2 focusRequester, xa.a_2 onPrimaryClick, m1.p_2 modifier5, int changedFlags) {
        this.kind = 0;
        this.owner = mainContentFocus;
        this.title = label;
        this.onClick = onClick;
        this.onLongClick = focusRequester;
        this.onDismiss = onPrimaryClick;
        this.modifier = modifier5;
        this.changedFlags = changedFlags;
    }

    public DispatchContent(g1.e_2 onPrimaryAction, Object first, Boolean enabled, Object third, Object fourth, Object fifth, int changedFlags) {
        this.kind = 1;
        this.owner = onPrimaryAction;
        this.title = first;
        this.onClick = enabled;
        this.onLongClick = third;
        this.onDismiss = fourth;
        this.modifier = fifth;
        this.changedFlags = changedFlags;
    }

    /**
     * The slots are shuffled here: owner gets thumbnailUri, onDismiss gets onClick, onClick gets
     * onLongClick and onLongClick gets onPlayerLong. The default branch of h reads them back with
     * the same mapping, so the two must change together.
     */
    public DispatchContent(String title, String thumbnailUri, xa.a_2 onClick, xa.a_2 onLongClick, xa.a_2 onPlayerLong, m1.p_2 modifier, int changedFlags) {
        this.kind = 2;
        this.title = title;
        this.owner = thumbnailUri;
        this.onDismiss = onClick;
        this.onClick = onLongClick;
        this.onLongClick = onPlayerLong;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object composer, Object p1) {
        int kind = this.kind;
        v0.f0_2 composer2 = (v0.f0_2) composer;
        switch (kind) {
            case 0:
            {
                c3.z_2 owner = (c3.z_2) this.owner;
                String title = (String) this.title;
                xa.c_2 onClick = (xa.c_2) this.onClick;
                r1.z_2 focusRequester = (r1.z_2) this.onLongClick;
                xa.a_2 onDismiss = (xa.a_2) this.onDismiss;
                m1.p_2 modifier = (m1.p_2) this.modifier;
                ((Integer) p1).intValue();
                fields.InputFields.InputField(owner, title, onClick, focusRequester, onDismiss, modifier, composer2, v0.p_2.H(this.changedFlags | 1));
                break;
            }
            case 1:
            {
                g1.e_2 onPrimaryAction = (g1.e_2) this.owner;
                Boolean enabled = (Boolean) this.onClick;
                ((Integer) p1).intValue();
                // Unlike the other branches, the low bit is set on the result of v0.p_2.H rather
                // than on changedFlags itself.
                int flags = v0.p_2.H(this.changedFlags) | 1;
                // title, onLongClick, onDismiss and modifier hold the constructor's first, third,
                // fourth and fifth arguments, in that order.
                onPrimaryAction.f(this.title, enabled, this.onLongClick, this.onDismiss, this.modifier, composer2, flags);
                break;
            }
            default:
            {
                String title = (String) this.title;
                String thumbnailUri = (String) this.owner;
                xa.a_2 onClick = (xa.a_2) this.onDismiss;
                xa.a_2 onLongClick = (xa.a_2) this.onClick;
                xa.a_2 onPlayerLong = (xa.a_2) this.onLongClick;
                m1.p_2 modifier = (m1.p_2) this.modifier;
                ((Integer) p1).intValue();
                player.MediaCards.MediaCard(title, thumbnailUri, onClick, onLongClick, onPlayerLong, modifier, composer2, v0.p_2.H(this.changedFlags | 1));
                break;
            }
        }
        return ka.r_2.a;
    }
}
