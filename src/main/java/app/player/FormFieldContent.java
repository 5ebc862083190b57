/*
 * Wraps one call to PlayerScreenKt.posterCard as a two-argument function: four strings, an int, a
 * modifier and two more ints are captured at construction and handed on together with the composer
 * that invoke receives.
 */
package app.player;

import app.ui.compose.ComposeOps;
import app.ui.compose.UiComposer;
import app.ui.functions.TwoArgFunction;
import app.ui.modifier.UiModifier;
import app.ui.resources.UnitResult;

public final class FormFieldContent implements TwoArgFunction {
    public final /* synthetic */ String $title;
    public final /* synthetic */ String $date;
    public final /* synthetic */ String $albumName;
    public final /* synthetic */ String $memo;
    public final /* synthetic */ int $format;
    public final /* synthetic */ UiModifier $modifier;
    public final /* synthetic */ int $tagList;
    public final /* synthetic */ int $id;

    public FormFieldContent(String string, String string2, String string3, String string4, int i, UiModifier modifier, int i2, int i3) {
        this.$title = string;
        this.$date = string2;
        this.$albumName = string3;
        this.$memo = string4;
        this.$format = i;
        this.$modifier = modifier;
        this.$tagList = i2;
        this.$id = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The captured $tagList has its lowest bit forced on before going through
        // ComposeOps.updateChangedFlags, e.g. 6 becomes 7 and 7 stays 7; $id is passed untouched
        // as the last argument.
        PlayerScreenKt.posterCard(this.$title, this.$date, this.$albumName, this.$memo, this.$format, this.$modifier, composer, ComposeOps.updateChangedFlags(this.$tagList | 1), this.$id);
        return UnitResult.INSTANCE;
    }
}
