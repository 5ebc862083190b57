/*
 * The composable body for one poster cell in a lazy grid of VodBrowseItem entries, called with the
 * item scope, index, composer and changed flags. It remembers per-item objects keyed on exactly
 * the inputs they capture. It registers the item's ColorScheme in the shared cache and pending
 * maps through a keyed effect. It chains width, position, click, tint, focus and key-handling
 * modifiers. The result wraps an ActionButton whose action runs onLongClick with the item and
 * whose content is a GridHeaderContent lambda. The shared counter, key handler and scroll, menu
 * and focus states reach the key-handling callback without being read here.
 */
package app.browse;

import app.gartatix.util.ClickableSurface;
import app.focus.ActionHandler;
import app.focus.DpadKeyHandler;
import app.focus.GridFocusFunction;
import app.focus.PosterRequestKey;
import app.player.ui.PlayerUtils;
import ui.GartatixHelpers;
import app.sync.FloatSource;
import app.sync.GridItemScope;
import app.ui.resources.Unit;
import app.util.MiscUtils;
import g1.ComposableLambdaFactory;
import k1.StateMap;
import k2.ClickableKt;
import m1.FillModifier;
import m1.Modifier3;
import r1.ColorScheme;
import r1.ColorUtils;
import v0.Composer;
import v0.ComposeStateKeys;
import v0.ComposerKt;
import v0.EmptyMarker;
import v0.MutableState;
import xa.Action;
import kotlin.jvm.functions.Function1;
import xa.FourArgFunction;
import ya.Intrinsics;
import z.ComposeCoreKt;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class MediaGridContent implements FourArgFunction {
    /**
     * Indexed directly by the grid index, so the grid's item count must not exceed this list's
     * size or get throws.
     */
    public final List items;
    public final String query;
    /**
     * Width and height feed the poster request key; changing either rebuilds that key.
     */
    public final int posterWidth;
    public final int posterHeight;
    public final float itemWidth;
    public final int columns;
    public final List extraItems;
    public final FloatSource gridState;
    /**
     * One counter instance is shared by every cell's key callback and compared by identity in the
     * change check.
     */
    public final AtomicInteger counter;
    public final DpadKeyHandler keyHandler;
    public final Function1 onItemClick;
    public final Function1 onLongClick;
    /**
     * The cache and pending maps are handed to the effect lambda together with this item's
     * ColorScheme and index.
     */
    public final StateMap cache;
    public final StateMap pending;
    public final MutableState scrollState;
    public final MutableState menuState;
    public final MutableState focusState;

    public MediaGridContent(
            List items,
            String query,
            int posterWidth,
            int posterHeight,
            float itemWidth,
            int columns,
            List extraItems,
            FloatSource gridState,
            AtomicInteger counter,
            DpadKeyHandler keyHandler,
            Function1 onItemClick,
            Function1 onLongClick,
            StateMap cache,
            StateMap pending,
            MutableState scrollState,
            MutableState menuState,
            MutableState focusState) {
        this.items = items;
        this.query = query;
        this.posterWidth = posterWidth;
        this.posterHeight = posterHeight;
        this.itemWidth = itemWidth;
        this.columns = columns;
        this.extraItems = extraItems;
        this.gridState = gridState;
        this.counter = counter;
        this.keyHandler = keyHandler;
        this.onItemClick = onItemClick;
        this.onLongClick = onLongClick;
        this.cache = cache;
        this.pending = pending;
        this.scrollState = scrollState;
        this.menuState = menuState;
        this.focusState = focusState;
    }

    @Override // xa.FourArgFunction
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        GridItemScope gridItemScope = (GridItemScope) scopeArg;
        int intValue = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int intValue2 = ((Number) flagsArg).intValue();
        // Bits 2 and 4 record whether the scope changed; when the caller left both clear, the
        // composer is asked and 4 (changed) or 2 (unchanged) is set.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(gridItemScope) ? 4 : 2;
        }
        // Same for the index in bits 16 and 32: 32 means changed, 16 unchanged.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // The body is skipped only when the masked value equals 146, meaning bit 1 is clear and
        // bits 2, 16 and 128 are set; any reported change forces a full run.
        if (!composer.shouldExecute(intValue2 & 1, (intValue2 & 147) != 146)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        VodBrowseItem item = (VodBrowseItem) this.items.get(intValue);
        // Each remembered slot below is read in a fixed order inside this group; adding, removing
        // or reordering a remember call shifts the slots and mismatches stored values.
        composer.startReplaceableGroup(-764612250);
        String query = this.query;
        boolean queryChanged = composer.changed(query);
        Object rememberedValue = composer.rememberedValue();
        Object emptyMarker = ComposeStateKeys.EMPTY;
        // The slot holds the EMPTY marker on first composition, so the action is built then and
        // again whenever the query changes.
        if (queryChanged || rememberedValue == emptyMarker) {
            rememberedValue = new ActionPermit(0, query);
            composer.updateRememberedValue(rememberedValue);
        }
        // Runs the remembered action after each successful composition of this cell.
        ComposerKt.SideEffect((Action) rememberedValue, composer);
        String listKey = item.listKey;
        String effectKey = item.listKey;
        String posterUrl = item.posterUrl;
        boolean keyChanged = composer.changed(listKey);
        Object rememberedValue2 = composer.rememberedValue();
        if (keyChanged || rememberedValue2 == emptyMarker) {
            rememberedValue2 = MiscUtils.fillNewBundle(composer);
        }
        ColorScheme colorScheme = (ColorScheme) rememberedValue2;
        // indexFlags keeps bits 16 and 32. The XOR maps 0 to 48, 16 to 32 and 32 to 16, so
        // indexBits exceeds 32 only when the caller supplied no index information and the composer
        // must be asked.
        int indexFlags = intValue2 & 112;
        int indexBits = indexFlags ^ 48;
        // The index counts as changed either when it was unknown and the composer reports a
        // change, or when the caller already flagged it with 32.
        boolean invalid = composer.changed(item) | composer.changed(colorScheme)
                | (indexBits > 32 && composer.changed(intValue) || (intValue2 & 48) == 32);
        Object rememberedValue3 = composer.rememberedValue();
        if (invalid || rememberedValue3 == emptyMarker) {
            StateMap pending = this.pending;
            StateMap cache = this.cache;
            // The lambda captures both maps, the item, its ColorScheme and index, so any change
            // among these rebuilds it.
            rememberedValue3 = new BrowseLambda(cache, item, colorScheme, pending, intValue, 3);
            composer.updateRememberedValue(rememberedValue3);
        }
        // The effect is keyed on listKey, index and ColorScheme, with the remembered lambda as its
        // body.
        ComposerKt.ComposeEffect(effectKey, Integer.valueOf(intValue), colorScheme, (Function1) rememberedValue3, composer);
        boolean effectKeyChanged = composer.changed(effectKey);
        Object rememberedValue4 = composer.rememberedValue();
        if (effectKeyChanged || rememberedValue4 == emptyMarker) {
            // The Boolean state starts false and is replaced by a fresh false state when listKey
            // changes, so a cell reused for another item starts false.
            rememberedValue4 = ComposerKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedValue4);
        }
        MutableState loading = (MutableState) rememberedValue4;
        int posterWidth = this.posterWidth;
        int posterHeight = this.posterHeight;
        boolean posterChanged = composer.changed(posterUrl) | composer.changed(posterWidth) | composer.changed(posterHeight);
        Object rememberedValue5 = composer.rememberedValue();
        if (posterChanged || rememberedValue5 == emptyMarker) {
            // A null request, or one whose key is null, is stored as an empty string, so the
            // remembered poster key is never null.
            PosterRequestKey buildPosterRequest = PlayerUtils.buildPosterRequest(posterWidth, posterHeight, posterUrl);
            String requestKey;
            if (buildPosterRequest != null) {
                requestKey = buildPosterRequest.key;
            } else {
                requestKey = null;
            }
            rememberedValue5 = requestKey == null ? "" : requestKey;
            composer.updateRememberedValue(rememberedValue5);
        }
        String posterKey = (String) rememberedValue5;
        boolean trackerChanged = composer.changed(posterKey) | composer.changed(query)
                | (indexBits > 32 && composer.changed(intValue) || (intValue2 & 48) == 32);
        Object rememberedValue6 = composer.rememberedValue();
        if (trackerChanged || rememberedValue6 == emptyMarker) {
            // The tracker is rebuilt when the poster key, query or index changes, and runs after
            // every composition.
            rememberedValue6 = new RowViewportTracker(intValue, posterKey, query);
            composer.updateRememberedValue(rememberedValue6);
        }
        ComposerKt.SideEffect((Action) rememberedValue6, composer);
        FillModifier fillModifier = FillModifier.INSTANCE;
        // The width comes from itemWidth alone and does not depend on the column count.
        Modifier3 width = ComposeCoreKt.width(fillModifier, this.itemWidth);
        boolean indexChanged = indexBits > 32 && composer.changed(intValue) || (intValue2 & 48) == 32;
        int columns = this.columns;
        boolean columnsChanged = indexChanged | composer.changed(columns);
        List list = this.extraItems;
        boolean positionChanged = columnsChanged | composer.changedInstance(list);
        Object rememberedValue7 = composer.rememberedValue();
        if (positionChanged || rememberedValue7 == emptyMarker) {
            // changedInstance compares extraItems by identity, so mutating the same list in place
            // does not rebuild this position lambda.
            rememberedValue7 = new FocusRowLambda(intValue, columns, list);
            composer.updateRememberedValue(rememberedValue7);
        }
        Modifier3 onPosition = ColorUtils.onPosition(width, (Function1) rememberedValue7);
        boolean clickQueryChanged = composer.changed(query);
        Object rememberedValue8 = composer.rememberedValue();
        if (clickQueryChanged || rememberedValue8 == emptyMarker) {
            // The click handler depends only on the query.
            rememberedValue8 = new ActionHandler(3, query);
            composer.updateRememberedValue(rememberedValue8);
        }
        // The tint wraps the clickable-and-position chain before the focus modifiers are appended,
        // so the order of this chain is fixed.
        Modifier3 tint = ColorUtils.tint(ClickableKt.clickable(onPosition, (Function1) rememberedValue8), colorScheme);
        FloatSource gridState = this.gridState;
        // Throws if gridState is null, before the focus function's slot is read.
        Intrinsics.checkNotNullParameter("gridState", gridState);
        // The constant 384 sets no bits in 16 or 32, so the index test below reduces to the same
        // one used elsewhere in this method.
        int focusFlags = 384 | indexFlags;
        boolean gridChanged = ((focusFlags & 112 ^ 48) > 32 && composer.changed(intValue) || (focusFlags & 48) == 32)
                | composer.changed(gridState);
        Object rememberedValue9 = composer.rememberedValue();
        if (gridChanged || rememberedValue9 == emptyMarker) {
            rememberedValue9 = new GridFocusFunction(intValue, gridState);
            composer.updateRememberedValue(rememberedValue9);
        }
        Modifier3 focusModifier = tint.then(ColorUtils.onGlobal(fillModifier, (Function1) rememberedValue9));
        // The Boolean state is compared by value and the counter by identity.
        boolean stateChanged = composer.changed(loading) | composer.changedInstance(this.counter);
        boolean callbackChanged = (indexBits > 32 && composer.changed(intValue) || (intValue2 & 48) == 32) | stateChanged;
        DpadKeyHandler keyHandler = this.keyHandler;
        callbackChanged = callbackChanged | composer.changedInstance(keyHandler) | composer.changed(item)
                | composer.changed(this.onItemClick) | composer.changed(query) | composer.changed(columns);
        Object rememberedValue10 = composer.rememberedValue();
        // Scroll, menu and focus states are captured but not part of the change check, so
        // replacing only those objects keeps the existing callback.
        if (callbackChanged || rememberedValue10 == emptyMarker) {
            MutableState menuState = this.menuState;
            MutableState focusState = this.focusState;
            AtomicInteger counter = this.counter;
            MutableState scrollState = this.scrollState;
            xa.c_2 onItemClick = (xa.c_2) this.onItemClick;
            int columnCount = this.columns;
            rememberedValue10 = new GridModeCallback(counter, intValue, keyHandler, scrollState, item, onItemClick, query,
                    columnCount, loading, menuState, focusState);
            composer.updateRememberedValue(rememberedValue10);
        }
        // The Boolean state's current value is read during composition and passed with the
        // combined modifier to focusScaleModifier.
        Modifier3 selectedModifier = (Modifier3) GartatixHelpers.focusScaleModifier(ColorUtils.onGlobal(focusModifier, (Function1) rememberedValue10),
                (Boolean) loading.getValue(), composer);
        Function1 onLongClick = this.onLongClick;
        boolean clickChanged = composer.changed(onLongClick) | composer.changed(item);
        Object rememberedValue11 = composer.rememberedValue();
        // The long-press action is rebuilt only when onLongClick or the item changes.
        if (clickChanged || rememberedValue11 == emptyMarker) {
            rememberedValue11 = new TaskRunner(0, onLongClick, item);
            composer.updateRememberedValue(rememberedValue11);
        }
        // The content lambda is created under a fixed key and captures the item, query, index and
        // the Boolean state.
        ClickableSurface.ActionButton((Action) rememberedValue11, selectedModifier, false, false, false, false, null, null, null,
                ComposableLambdaFactory.composableLambda(123685382, new GridHeaderContent(item, query, intValue, loading), composer),
                composer, 805502976, 476);
        // Closes the group opened before the first remembered slot; only the skip path returns
        // without opening it.
        composer.endGroup(false);
        return Unit.INSTANCE;
    }
}
