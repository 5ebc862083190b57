/*
 * Re-invokes one of four SettingsScreen sections with the same two stored arguments and the
 * composer it receives. The variant chooses the section: 0 PrivacySection, 1 LanguageSection, 2
 * AboutSection, and any other value ThemeSection. The integer passed at call time is read but not
 * used; the flags come from changedFlags instead.
 */
package app.player;

import app.ui.resources.Unit;
import xa.Function2;

public final class ComposeUpdateWrapper implements Function2 {
    public final int variant;
    public final m1.p_2 content;
    public final xa.c_2 modifier;
    public final int changedFlags;

    /**
     * The constructor parameter named modifier is stored in content and function1 in modifier, so
     * the field names do not follow the parameter names.
     */
    public ComposeUpdateWrapper(m1.p_2 modifier, xa.c_2 function1, int i, int i2) {
        this.variant = i2;
        this.content = modifier;
        this.modifier = function1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.f0_2 composer = (v0.f0_2) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0: {
                // Bit 0 is set before v0.p_2.H in every case, so stored flags of 6 reach H as 7
                // and flags of 7 reach it unchanged.
                int updateChangedFlags = v0.p_2.H(this.changedFlags | 1);
                SettingsScreen.PrivacySection(this.content, this.modifier, composer, updateChangedFlags);
                break;
            }
            case 1: {
                int updateChangedFlags2 = v0.p_2.H(this.changedFlags | 1);
                SettingsScreen.LanguageSection(this.content, this.modifier, composer, updateChangedFlags2);
                break;
            }
            case 2: {
                int updateChangedFlags3 = v0.p_2.H(this.changedFlags | 1);
                SettingsScreen.AboutSection(this.content, this.modifier, composer, updateChangedFlags3);
                break;
            }
            default: {
                int updateChangedFlags4 = v0.p_2.H(this.changedFlags | 1);
                SettingsScreen.ThemeSection(this.content, this.modifier, composer, updateChangedFlags4);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
