/*
 * Draws one poster card by passing item, screenName and modifier to PosterCards.PosterCard, with
 * the composer passed to invoke.
 */
package app.browse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Draws a single poster card for an item. */
public final class RowRenderer implements Function2 {
    /**
     * Both branches of invoke make the same call, so kind does not change what is drawn.
     */
    public final int kind;
    public final VodBrowseItem item;
    public final String screenName;
    public final m1.p_2 modifier;

    public RowRenderer(VodBrowseItem item, String screenName, m1.p_2 modifier, int flags, int kind) {
        this.kind = kind;
        this.item = item;
        this.screenName = screenName;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        v0.f0_2 composer = (v0.f0_2) o;
        switch (kind) {
            case 0:
                {
                    // The changed value comes from v0.p_2.H(1) on every call, not from the
                    // constructor's flags.
                    int changed = v0.p_2.H(1);
                    PosterCards.PosterCard(item, screenName, modifier, composer, changed);
                    break;
                }
            default:
                {
                    int changed = v0.p_2.H(1);
                    PosterCards.PosterCard(item, screenName, modifier, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
