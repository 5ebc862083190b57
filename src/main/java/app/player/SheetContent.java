/*
 * Forwards stored tracks, label, two flags and three callbacks to a PlayerScreenKt screen when h
 * runs. kind, set from mode, picks the screen: 0 and 1 call MoviesScreen, 2 and any other value
 * call seriesCategoryScreen, each with v0.p_2.H(1) as the last argument.
 */
package app.player;

import java.util.List;

public final class SheetContent implements xa.e_2 {
    public final int kind;
    public final List tracks;
    public final String label;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final xa.a_2 onPrimary;
    public final xa.a_2 onSecondary;
    public final xa.c_2 onChange;

    /**
     * kind comes from mode, the last parameter, and selected and enabled land in isSelected and
     * isEnabled.
     */
    public SheetContent(List tracks, String label, boolean selected, boolean enabled, xa.a_2 onPrimary, xa.a_2 onSecondary, xa.c_2 onChange, int flags, int mode) {
        this.kind = mode;
        this.tracks = tracks;
        this.label = label;
        this.isSelected = selected;
        this.isEnabled = enabled;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onChange = onChange;
    }

    @Override
    public Object h(Object obj, Object obj2) {
        // Every branch takes the same fields in the same order and only the called screen differs,
        // so a new kind value falls into the seriesCategoryScreen default.
        switch (this.kind) {
            case 0: {
                // obj must be a v0.f0_2 and obj2 an Integer, or the casts throw
                // ClassCastException; a null obj2 makes getClass() throw NullPointerException.
                v0.f0_2 composer = (v0.f0_2) obj;
                ((Integer) obj2).getClass();
                int i_H = v0.p_2.H(1);
                xa.a_2 onPrimary = this.onPrimary;
                xa.a_2 onSecondary = this.onSecondary;
                xa.c_2 onChange = this.onChange;
                // The callbacks go after the two booleans in the order onPrimary, onSecondary,
                // onChange, matching the constructor.
                PlayerScreenKt.MoviesScreen(this.tracks, this.label, this.isSelected, this.isEnabled, onPrimary, onSecondary, onChange, composer, i_H);
                break;
            }
            case 1: {
                v0.f0_2 composer = (v0.f0_2) obj;
                ((Integer) obj2).getClass();
                int i_H = v0.p_2.H(1);
                xa.a_2 onPrimary = this.onPrimary;
                xa.a_2 onSecondary = this.onSecondary;
                xa.c_2 onChange = this.onChange;
                PlayerScreenKt.MoviesScreen(this.tracks, this.label, this.isSelected, this.isEnabled, onPrimary, onSecondary, onChange, composer, i_H);
                break;
            }
            case 2: {
                v0.f0_2 composer = (v0.f0_2) obj;
                ((Integer) obj2).getClass();
                int i_H = v0.p_2.H(1);
                xa.a_2 onPrimary = this.onPrimary;
                xa.a_2 onSecondary = this.onSecondary;
                xa.c_2 onChange = this.onChange;
                PlayerScreenKt.seriesCategoryScreen(this.tracks, this.label, this.isSelected, this.isEnabled, onPrimary, onSecondary, onChange, composer, i_H);
                break;
            }
            default: {
                v0.f0_2 composer = (v0.f0_2) obj;
                ((Integer) obj2).getClass();
                int i_H = v0.p_2.H(1);
                xa.a_2 onPrimary = this.onPrimary;
                xa.a_2 onSecondary = this.onSecondary;
                xa.c_2 onChange = this.onChange;
                PlayerScreenKt.seriesCategoryScreen(this.tracks, this.label, this.isSelected, this.isEnabled, onPrimary, onSecondary, onChange, composer, i_H);
                break;
            }
        }
        return ka.r_2.a;
    }
}
