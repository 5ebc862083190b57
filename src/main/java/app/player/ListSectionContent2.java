/*
 * Composable content for a row section. When the composer says to run, it builds a spaced
 * arrangement and padding, remembers a RowItemsContent over the list, list state and two actions,
 * and hands them to ab.a_2.f; otherwise it skips the group. The content object is kept across
 * recompositions and rebuilt only when one of its four inputs changes or nothing is stored yet.
 */
package app.player;

import app.theme.Dimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import functions.Function2;
import java.util.List;
import layout.Arrangement;
import layout.ComposeCoreKt;
import layout.HorizontalArrangement;
import layout.PaddingValues;
import layout.SpacedArrangement;
import runtime.ComposeStateKeys;
import runtime.Composer;
import runtime.EmptyMarker;

/**
 * A horizontal lazy row of items. Variant 0 and all other variants differ only in the variant
 * passed to RowItemsContent.
 */
public final class ListSectionContent2 implements Function2 {
    public final int variant;
    /**
     * Passed both to RowItemsContent and directly to ab.a_2.f, so both receive the same instance.
     */
    public final b0.a0_2 listState;
    /**
     * Compared by instance, not by equality, when deciding whether to rebuild the content.
     */
    public final List items;
    public final Function1 firstAction;
    public final Function1 secondAction;

    public ListSectionContent2(int variant, b0.a0_2 listState, List items, Function1 firstAction,
            Function1 secondAction) {
        this.variant = variant;
        this.listState = listState;
        this.items = items;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selector = this.variant;
        Unit unit = Unit.INSTANCE;
        Object empty = ComposeStateKeys.EMPTY;
        // Always false here; it only fills the ternary, so the second shouldExecute argument is
        // (changed & 3) != 2. Example: changed 2 gives false, while changed 0 or 3 gives true.
        boolean defaultFlag = false;
        switch (selector) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        HorizontalArrangement start = Arrangement.start;
                        SpacedArrangement spacing = Arrangement.spacedBy(Dimens.itemSpacing);
                        // The spacing from Dimens.itemSpacing and paddingValues(1) are fixed, so
                        // only the four keyed inputs can change what the content object holds.
                        PaddingValues padding = ComposeCoreKt.paddingValues(1);
                        List list = this.items;
                        // The change checks are joined with | rather than ||, so every changed
                        // call runs on each pass. The composer therefore records the current list,
                        // state and both actions even when an earlier one already differs.
                        boolean listChanged = composer.changedInstance(list);
                        b0.a0_2 state = this.listState;
                        boolean stateChanged = listChanged | composer.changed(state);
                        Function1 first = this.firstAction;
                        boolean firstChanged = stateChanged | composer.changed(first);
                        Function1 second = this.secondAction;
                        boolean anyChanged = firstChanged | composer.changed(second);
                        Object content = composer.rememberedValue();
                        // A missing remembered value (EMPTY) also forces creation, which covers
                        // the first composition.
                        if (anyChanged || content == empty) {
                            content = new RowItemsContent(0, state, list, (xa.c_2) first, (xa.c_2) second);
                            composer.updateRememberedValue(content);
                        }
                        // The content passed here is the remembered instance, so a recomposition
                        // with unchanged inputs reuses the same object.
                        ab.a_2.f(null, state, padding, spacing, null, null, false, null, (Function1) content,
                                composer, 0, 489);
                    } else {
                        // When the composer reports nothing to do, the whole group, including the
                        // remembered content, is skipped.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        HorizontalArrangement start = Arrangement.start;
                        SpacedArrangement spacing = Arrangement.spacedBy(Dimens.itemSpacing);
                        PaddingValues padding = ComposeCoreKt.paddingValues(1);
                        List list = this.items;
                        boolean listChanged = composer.changedInstance(list);
                        b0.a0_2 state = this.listState;
                        boolean stateChanged = listChanged | composer.changed(state);
                        Function1 first = this.firstAction;
                        boolean firstChanged = stateChanged | composer.changed(first);
                        Function1 second = this.secondAction;
                        boolean anyChanged = firstChanged | composer.changed(second);
                        Object content = composer.rememberedValue();
                        // Same keys as variant 0; only the variant given to RowItemsContent
                        // differs.
                        if (anyChanged || content == empty) {
                            RowItemsContent sectionItems = new RowItemsContent(1, state, list, (xa.c_2) first, (xa.c_2) second);
                            composer.updateRememberedValue(sectionItems);
                            content = sectionItems;
                        }
                        ab.a_2.f(null, state, padding, spacing, null, null, false, null, (Function1) content,
                                composer, 0, 489);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
