/*
 * Composes one row of a source list. It picks the source at the given index and works out a type
 * label, an active flag, an optional status text and a focused flag. It then builds remembered
 * focus, blur and click actions and passes all of it to PlayerScreenKt.sourceRow. Focus is shared
 * across rows through focusedState and focusedIdState, so only the row whose id matches the stored
 * id while the flag is true draws as focused. The loading state both replaces the status text and
 * is handed to the click action.
 */
package app.player;

import app.browse.ActionPermit;
import app.browse.TaskRunner;
import app.config.SyncStatus;
import app.db.SourceEntity;
import app.sync.GridItemScope;
import app.ui.resources.StringResources;
import app.ui.resources.Unit;
import functions.Action;
import functions.FourArgFunction;
import functions.Function1;
import intrinsics.Intrinsics;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import runtime.ComposeStateKeys;
import runtime.Composer;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.ObservableState;
import strings.StringEquality;
import strings.StringSearch;

/**
 * Renders one source cell of a lazy grid (HomeGridLambda kind 0). Index selects from sources, so it must lie within the
 * list's bounds.
 */
public final class ListItemContent2 implements FourArgFunction {
    /**
     * Read by index on every composition and never modified here.
     */
    public final ArrayList sources;
    public final Function1 statusProvider;
    public final String activeId;
    public final String loadingLabel;
    public final Function1 onOpen;
    public final MutableState loadingState;
    public final MutableState focusedState;
    public final MutableState focusedIdState;
    public final MutableState pendingState;
    public final MutableState selectionState;

    public ListItemContent2(ArrayList sources, Function1 statusProvider, String activeId, String loadingLabel,
            Function1 onOpen, MutableState loadingState, MutableState focusedState, MutableState focusedIdState,
            MutableState pendingState, MutableState selectionState) {
        this.sources = sources;
        this.statusProvider = statusProvider;
        this.activeId = activeId;
        this.loadingLabel = loadingLabel;
        this.onOpen = onOpen;
        this.loadingState = loadingState;
        this.focusedState = focusedState;
        this.focusedIdState = focusedIdState;
        this.pendingState = pendingState;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        GridItemScope itemScope = (GridItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Bits 1 and 2 of changed carry the scope's change status from the caller. When they are
        // zero, the composer compares the scope itself and records 4 for changed or 2 for
        // unchanged. Bits 4 and 5 do the same for the index, using 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        boolean focused = true;
        // The second argument is false only when the masked bits equal 146, which means bits 2, 16
        // and 128 are set and bit 1 is clear. Example: changed 0 with scope and index unchanged
        // gives dirty 18, which masks to 18, so the row still composes.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            SourceEntity source = (SourceEntity) this.sources.get(index);
            composer.startGroup(-920862927);
            Set validStatuses = SyncStatus.VALID_STATUSES;
            String status = SyncStatus.normalizeStatus((String) this.statusProvider.invoke(source));
            String name = source.displayName;
            String id = source.sourceId;
            String typeLabel;
            // Each label lookup sits in its own group, so switching the source type swaps groups
            // rather than reusing one.
            if (StringEquality.matches(source.sourceType, "AUTHENTICATED_MEDIA", true)) {
                composer.startGroup(2034385872);
                typeLabel = StringResources.stringResource(com.gartatix.player.R.string.my_list_type_user, composer);
                composer.endGroup(false);
            } else {
                composer.startGroup(2034387765);
                typeLabel = StringResources.stringResource(com.gartatix.player.R.string.my_list_type_full_list, composer);
                composer.endGroup(false);
            }
            boolean isActive = Intrinsics.areEqual(id, this.activeId);
            if ((Boolean) this.loadingState.getValue()) {
                status = this.loadingLabel;
            } else {
                Locale locale = Locale.US;
                Intrinsics.checkExpression("US", locale);
                // Upper-casing with Locale.US keeps the keyword match independent of the device
                // language. Example: "auth_expired" upper-cases to AUTH_EXPIRED, contains AUTH,
                // and is shown as the original "auth_expired". By contrast, "synced" contains none
                // of the words and becomes null.
                String upperCase = status.toUpperCase(locale);
                Intrinsics.checkExpression("toUpperCase(...)", upperCase);
                // Only error-like statuses are shown.
                if (!StringSearch.contains(upperCase, "FAIL", false) && !StringSearch.contains(upperCase, "ERROR", false)
                        && !StringSearch.contains(upperCase, "UNAVAILABLE", false)
                        && !StringSearch.contains(upperCase, "AUTH", false)) {
                    status = null;
                }
            }
            ObservableState focusedFlag = this.focusedState;
            boolean isFocusedFlag = (Boolean) focusedFlag.getValue();
            ObservableState focusedId = this.focusedIdState;
            if (!isFocusedFlag || !Intrinsics.areEqual(id, (String) focusedId.getValue())) {
                focused = false;
            }
            // Built only on the first composition and never rebuilt afterwards, even if a
            // different focusedState were passed in.
            Object onFocus = composer.rememberedValue();
            Object empty = ComposeStateKeys.EMPTY;
            if (onFocus == empty) {
                onFocus = new ActionPermit(2, focusedFlag);
                composer.updateRememberedValue(onFocus);
            }
            Action onFocusAction = (Action) onFocus;
            boolean sourceChanged = composer.changed(source);
            Object onBlur = composer.rememberedValue();
            // Rebuilt when the source changes, so the blur action always holds the current source.
            if (sourceChanged || onBlur == empty) {
                onBlur = new TaskRunner(5, source, focusedId);
                composer.updateRememberedValue(onBlur);
            }
            Action onBlurAction = (Action) onBlur;
            boolean clickChanged = composer.changed(source) | composer.changed(this.onOpen);
            Object onClick = composer.rememberedValue();
            // Rebuilt only when the source or onOpen changes. A new pendingState, selectionState
            // or loadingState alone keeps the old action with its old state references.
            if (clickChanged || onClick == empty) {
                MutableState pending = this.pendingState;
                MutableState selection = this.selectionState;
                Function1 open = this.onOpen;
                MutableState loading = this.loadingState;
                SourceSelectAction selectAction = new SourceSelectAction(source, open, loading, pending, selection);
                composer.updateRememberedValue(selectAction);
                onClick = selectAction;
            }
            PlayerScreenKt.sourceRow(name, typeLabel, isActive, status, focused, onFocusAction, onBlurAction,
                    (Action) onClick, composer, 196608);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
