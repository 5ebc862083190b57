/*
 * Renders one of three composables from arguments captured at construction. invoke switches on
 * mode and casts the shared fields back to the types that composable takes. The first argument is
 * forwarded as the composition parameter, and the second is unboxed as an Integer but otherwise
 * ignored. changedBits is passed through v0.p_2.H after its lowest bit is set, and defaultBits is
 * passed unchanged.
 */
package app.ui2;

import app.widgets.Widgets;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.player.PlayerScreenKt;
import app.player.SettingsScreen;

/**
 * The constructor chosen fixes mode. The shared fields are reused per mode: extra holds the focus requester in
 * mode 0, a category string in mode 1, and a dependency string in mode 2. Block is a Function0 in
 * modes 0 and 1 and a Function1 in mode 2.
 */
public final class ThunkLambda implements Function2 {
    public final int mode;
    public final Function block;
    public final Object extra;
    public final String name;
    public final m1.p_2 params;
    public final boolean flag;
    /**
     * This value is always ORed with 0x1 before it reaches v0.p_2.H in invoke, so bit 0 is set
     * even when the caller passes 0.
     */
    public final int changedBits;
    public final int defaultBits;

    /**
     * The three overloads are told apart by their parameter types and order, and the overload
     * chosen decides which composable invoke calls and how name, extra and block are read.
     */
    public ThunkLambda(String name, String category, Function0 onClick, m1.p_2 modifier, boolean enabled, int changedBits, int defaultBits) {
        mode = 1;
        this.name = name;
        this.extra = category;
        this.block = onClick;
        this.params = modifier;
        this.flag = enabled;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    public ThunkLambda(String text, Function0 onClick, m1.p_2 modifier, boolean isOutlined, r1.z_2 focusRequester, int changedBits, int defaultBits) {
        mode = 0;
        this.name = text;
        this.block = onClick;
        this.params = modifier;
        this.flag = isOutlined;
        this.extra = focusRequester;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    public ThunkLambda(m1.p_2 modifier, String text, boolean checked, Function1 onCheckedChange, String dependency, int changedBits, int defaultBits) {
        mode = 2;
        this.params = modifier;
        this.name = text;
        this.flag = checked;
        this.block = onCheckedChange;
        this.extra = dependency;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object a0, Object a1) {
        switch (mode) {
            case 0: {
                ((Integer) a1).intValue();
                Widgets.TextButton((String) name, (Function0) block, (m1.p_2) params, flag, (r1.z_2) extra, (v0.f0_2) a0, v0.p_2.H(changedBits | 0x1), defaultBits);
                break;
            }
            case 1: {
                final String s = (String) extra;
                final Function0 action = (Function0) block;
                final String s2 = name;
                final v0.f0_2 composer2 = (v0.f0_2) a0;
                ((Integer) a1).intValue();
                PlayerScreenKt.handleItemClick(s2, s, action, (m1.p_2) params, flag, composer2, v0.p_2.H(changedBits | 0x1), defaultBits);
                break;
            }
            // Only the third constructor sets a mode other than 0 or 1, so this branch serves mode
            // 2, and here block is cast to xa.c_2.
            default: {
                final xa.c_2 function1 = (xa.c_2) block;
                final String s3 = (String) extra;
                final m1.p_2 modifier3 = (m1.p_2) params;
                final String s4 = name;
                final v0.f0_2 composer3 = (v0.f0_2) a0;
                ((Integer) a1).intValue();
                SettingsScreen.SwitchRow(modifier3, s4, flag, function1, s3, composer3, v0.p_2.H(changedBits | 0x1), defaultBits);
                break;
            }
        }
        // Every mode returns Unit.INSTANCE after its call.
        return Unit.INSTANCE;
    }
}
