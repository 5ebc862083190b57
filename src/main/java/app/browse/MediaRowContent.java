/*
 * The composable body for one VodBrowseCategory row in a lazy list, called with the item scope,
 * index, composer and changed flags. A row is selected when its id equals the stored key. Each row
 * registers a per-id ColorScheme through an effect over the cache and pending-request maps, and
 * builds a full-width modifier chain of position, global and list-state modifiers for an
 * ActionButton. When separatorAfter is set, the row is followed by a spacer, a thin
 * border-coloured line and another spacer.
 */
package app.browse;

import app.catalog2.VodBrowseCategory;
import app.player.FocusChangeHandler;
import ui.GartatixHelpers;
import app.theme.Dimens;
import app.theme.ThemeColors;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.ui.resources.Unit;
import app.util.MiscUtils;
import app.ui.actions.Analytics;
import g1.ComposableLambdaFactory;
import k1.StateMap;
import m1.FillModifier;
import m1.Modifier3;
import r1.ColorScheme;
import r1.ColorUtils;
import drawing.BoxModifiers;
import app.compose.graphics.ColorCompanion;
import app.compose.graphics.ColorKt;
import v0.Composer;
import v0.ComposeStateKeys;
import v0.ComposerKt;
import v0.EmptyMarker;
import v0.MutableState;
import xa.Action;
import kotlin.jvm.functions.Function1;
import xa.FourArgFunction;
import app.db2.BaseDao;
import ya.Intrinsics;
import z.BoxLayout;
import z.ComposeCoreKt;

import java.util.List;

public final class MediaRowContent implements FourArgFunction {
    public final List items;
    public final String key;
    public final List filters;
    public final Function1 $onSelect;
    public final String $title;
    public final b0.a0_2 model;
    public final Function1 $onItemClick;
    public final StateMap cache;
    public final StateMap pendingRequests;
    public final MutableState expanded;
    public final MutableState loading;
    public final MutableState error;

    public MediaRowContent(
            List items,
            String key,
            List filters,
            Function1 onSelect,
            String title,
            b0.a0_2 model,
            Function1 onItemClick,
            StateMap cache,
            StateMap pendingRequests,
            MutableState expanded,
            MutableState loading,
            MutableState error) {
        this.items = items;
        this.key = key;
        this.filters = filters;
        this.$onSelect = onSelect;
        this.$title = title;
        this.model = model;
        this.$onItemClick = onItemClick;
        this.cache = cache;
        this.pendingRequests = pendingRequests;
        this.expanded = expanded;
        this.loading = loading;
        this.error = error;
    }

    @Override // xa.FourArgFunction
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        int intValue = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int intValue2 = ((Number) flagsArg).intValue();
        // Same changed-flag protocol as the grid cell: bits 2 and 4 describe the scope, bits 16
        // and 32 the index, and the body is skipped only when the masked value is 146.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        if (!composer.shouldExecute(intValue2 & 1, (intValue2 & 147) != 146)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        VodBrowseCategory item = (VodBrowseCategory) this.items.get(intValue);
        // The scope and index bits are kept; after the shift by 12 below, the 458752 mask lets
        // only bits 16, 32 and 64 through, so 32 becomes 131072.
        int rowFlags = intValue2 & 126;
        composer.startReplaceableGroup(-1102839627);
        String id = item.id;
        // Intrinsics.areEqual treats two nulls as equal, so a null id matches a null key.
        boolean selected = Intrinsics.areEqual(id, this.key);
        boolean idChanged = composer.changed(id);
        Object rememberedValue = composer.rememberedValue();
        Object emptyMarker = ComposeStateKeys.EMPTY;
        // A new ColorScheme is created on first composition or when the id changes.
        if (idChanged || rememberedValue == emptyMarker) {
            rememberedValue = MiscUtils.fillNewBundle(composer);
        }
        ColorScheme colorScheme = (ColorScheme) rememberedValue;
        int indexFlags = intValue2 & 112;
        // indexBits exceeds 32 only when the caller supplied neither index bit, in which case the
        // composer is asked.
        int indexBits = indexFlags ^ 48;
        boolean invalid = composer.changed(item) | composer.changed(colorScheme)
                | (indexBits > 32 && composer.changed(intValue) || (intValue2 & 48) == 32);
        Object rememberedValue2 = composer.rememberedValue();
        if (invalid || rememberedValue2 == emptyMarker) {
            StateMap pendingRequests = this.pendingRequests;
            StateMap cache = this.cache;
            // The registration lambda is rebuilt when the category, its ColorScheme or the index
            // changes.
            rememberedValue2 = new BrowseLambda(cache, item, colorScheme, pendingRequests, intValue, 0);
            composer.updateRememberedValue(rememberedValue2);
        }
        // The effect is keyed on id, index and ColorScheme.
        ComposerKt.ComposeEffect(id, Integer.valueOf(intValue), colorScheme, (Function1) rememberedValue2, composer);
        FillModifier fillModifier = FillModifier.INSTANCE;
        Modifier3 fillMaxWidth = ComposeCoreKt.fillMaxWidth(fillModifier, 1.0f);
        List list = this.filters;
        boolean invalid2 = (indexBits > 32 && composer.changed(intValue) || (intValue2 & 48) == 32)
                | composer.changedInstance(list);
        Object rememberedValue3 = composer.rememberedValue();
        if (invalid2 || rememberedValue3 == emptyMarker) {
            // The position handler captures the index and filters; changedInstance compares
            // filters by identity.
            rememberedValue3 = new FocusChangeHandler(intValue, 2, list);
            composer.updateRememberedValue(rememberedValue3);
        }
        Modifier3 onPosition = ColorUtils.onPosition(fillMaxWidth, (Function1) rememberedValue3);
        boolean invalid3 = (indexBits > 32 && composer.changed(intValue) || (intValue2 & 48) == 32)
                | composer.changed(this.$onSelect);
        String title = this.$title;
        invalid3 |= composer.changed(title);
        Object rememberedValue4 = composer.rememberedValue();
        if (invalid3 || rememberedValue4 == emptyMarker) {
            MutableState expanded = this.expanded;
            MutableState loading = this.loading;
            Function1 onSelect = this.$onSelect;
            // The lambda captures the expanded and loading states but is rebuilt only on index,
            // onSelect or title changes.
            rememberedValue4 = new BrowseLambda(intValue, (xa.c_2) onSelect, title, expanded, loading);
            composer.updateRememberedValue(rememberedValue4);
        }
        Modifier3 then = ColorUtils.onGlobal(onPosition, (Function1) rememberedValue4)
                .then(GartatixHelpers.listStateDefault(this.model, intValue, null, composer, indexFlags, 12));
        Function1 onItemClick = this.$onItemClick;
        boolean invalid4 = composer.changed(onItemClick) | composer.changed(item);
        Object rememberedValue5 = composer.rememberedValue();
        if (invalid4 || rememberedValue5 == emptyMarker) {
            MutableState mutableState = this.error;
            // The click action captures onItemClick, the category and the error state, and is
            // rebuilt when the callback or category changes.
            rememberedValue5 = new ActionCallback((xa.c_2) onItemClick, item, mutableState, 0);
            composer.updateRememberedValue(rememberedValue5);
        }
        BaseDao.ActionButton((xa.a_2) rememberedValue5, selected, then, false, colorScheme, intValue,
                ComposableLambdaFactory.composableLambda(327205624, new RowContentLambda(0, item), composer), composer,
                (rowFlags << 12) & 458752 | 1572864, 8);
        // The separator branch and the empty else branch open groups under different keys, so the
        // composer can tell which branch was composed last time.
        if (item.separatorAfter) {
            composer.startReplaceableGroup(-1098183583);
            float spacing = Dimens.spacing;
            ComposeCoreKt.Spacer(ComposeCoreKt.height(fillModifier, spacing), composer);
            // The line is 1 unit tall, padded horizontally by the spacing value, and drawn in the
            // border colour at 35% alpha.
            BoxLayout.Box(BoxModifiers.background(ComposeCoreKt.height(ComposeCoreKt.padding(ComposeCoreKt.fillMaxWidth(fillModifier, 1.0f), spacing, 0.0f, 2), 1),
                    ColorKt.withAlpha(ThemeColors.getBorder(), 0.35f), ColorCompanion.RectangleShape), composer, 0);
            ComposeCoreKt.Spacer(ComposeCoreKt.height(fillModifier, spacing), composer);
            composer.endGroup(false);
        } else {
            composer.startReplaceableGroup(-1097672331);
            composer.endGroup(false);
        }
        // Closes the row group opened before the first remembered slot.
        composer.endGroup(false);
        return Unit.INSTANCE;
    }
}
