/*
 * Composable lambda that ignores its arguments except the composer and passes the stored spacing,
 * with a key from keyOf(1), to Spacers.validate.
 */
package app.browse;

import app.ui.resources.Unit;
import functions.Function2;
import runtime.Composer;
import runtime.ComposerKt;

public final class SpacingContent implements Function2 {
    public final float spacing;

    public SpacingContent(int i, float f) {
        this.spacing = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int keyOf = ComposerKt.keyOf(1);
        Spacers.validate(this.spacing, composer, keyOf);
        return Unit.INSTANCE;
    }
}
