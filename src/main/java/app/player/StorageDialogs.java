/*
 * Composable content for two storage confirmation dialogs, chosen by variant: 0 shows the
 * temporary storage texts, and 1 or any other value shows the catalog texts. Each variant loads
 * four strings, remembers a dismiss action over dialogState and a StorageBusyCheck confirm action,
 * and then hands them to BaseDao.ConfirmDialog. Both branches pass the same dialog state and the
 * three extra states, so the confirm action receives all of them.
 */
package app.player;

import android.content.Context;
import android.content.res.Resources;
import app.db2.BaseDao;
import app.ui.resources.StringResources;
import app.ui.resources.Unit;
import coroutines.CoroutineScope;
import functions.Action;
import functions.Function2;
import runtime.ComposeStateKeys;
import runtime.Composer;
import runtime.EmptyMarker;
import runtime.MutableState;

public final class StorageDialogs implements Function2 {
    public final int variant;
    public final Resources resources;
    public final CoroutineScope scope;
    public final Context context;
    /**
     * Used by both the dismiss and the confirm actions; the dismiss action is a StateAction built
     * with 3 in variant 0 and 4 otherwise.
     */
    public final MutableState dialogState;
    /**
     * firstState, secondState and thirdState are passed only to StorageBusyCheck and are not used
     * as change keys for it.
     */
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    public StorageDialogs(int variant, Context context, Resources resources, CoroutineScope scope,
            MutableState dialogState, MutableState firstState, MutableState secondState, MutableState thirdState) {
        this.variant = variant;
        this.resources = resources;
        this.scope = scope;
        this.context = context;
        this.dialogState = dialogState;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selector = this.variant;
        Composer composer = (Composer) composerArg;
        switch (selector) {
            case 0:
                {
                    int changed = (Integer) changedArg;
                    // (changed & 3) != 2 is false only when the low two bits read 10 in binary,
                    // for example changed 2; changed 0 or 3 makes it true.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The strings are looked up through the composer each time this branch
                        // runs.
                        String title = StringResources.stringResource(com.gartatix.player.R.string.settings_storage_temp_title, composer);
                        String body = StringResources.stringResource(com.gartatix.player.R.string.settings_storage_temp_body, composer);
                        String cancel = StringResources.stringResource(com.gartatix.player.R.string.settings_storage_temp_cancel, composer);
                        String confirm = StringResources.stringResource(com.gartatix.player.R.string.settings_storage_temp_confirm, composer);
                        Object dismiss = composer.rememberedValue();
                        MutableState dialog = this.dialogState;
                        Object empty = ComposeStateKeys.EMPTY;
                        // The dismiss action is built only once and is not keyed on dialogState,
                        // so a new state object would not replace it.
                        if (dismiss == empty) {
                            dismiss = new StateAction(dialog, 3);
                            composer.updateRememberedValue(dismiss);
                        }
                        Action onDismiss = (Action) dismiss;
                        Resources res = this.resources;
                        boolean resourcesChanged = composer.changedInstance(res);
                        CoroutineScope coroutineScope = this.scope;
                        boolean scopeChanged = resourcesChanged | composer.changedInstance(coroutineScope);
                        Context ctx = this.context;
                        // The keys are the resources, scope and context instances, joined with |
                        // so all three checks run on every pass.
                        boolean anyChanged = scopeChanged | composer.changedInstance(ctx);
                        Object onConfirm = composer.rememberedValue();
                        if (anyChanged || onConfirm == empty) {
                            // Variant 0 builds StorageBusyCheck with 0; variant 1 passes 1. Apart
                            // from the strings and the StateAction number, this is the only
                            // difference between the branches.
                            onConfirm = new StorageBusyCheck(0, ctx, res, coroutineScope, dialog, this.firstState,
                                    this.secondState, this.thirdState);
                            composer.updateRememberedValue(onConfirm);
                        }
                        // Receives the remembered actions, so recompositions with unchanged keys
                        // pass the same instances.
                        BaseDao.ConfirmDialog(title, body, cancel, confirm, onDismiss, (xa.a_2) onConfirm, composer, 24576);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Every variant other than 0 lands here, so an unexpected value shows the catalog
            // dialog.
            default:
                {
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        String title = StringResources.stringResource(com.gartatix.player.R.string.settings_storage_catalog_title, composer);
                        String body = StringResources.stringResource(com.gartatix.player.R.string.settings_storage_catalog_body, composer);
                        String cancel = StringResources.stringResource(com.gartatix.player.R.string.settings_storage_catalog_cancel, composer);
                        String confirm = StringResources.stringResource(com.gartatix.player.R.string.settings_storage_catalog_confirm, composer);
                        Object dismiss = composer.rememberedValue();
                        MutableState dialog = this.dialogState;
                        Object empty = ComposeStateKeys.EMPTY;
                        if (dismiss == empty) {
                            // Variant 1, and any other value, uses 4 here.
                            dismiss = new StateAction(dialog, 4);
                            composer.updateRememberedValue(dismiss);
                        }
                        Action onDismiss = (Action) dismiss;
                        Resources res = this.resources;
                        boolean resourcesChanged = composer.changedInstance(res);
                        CoroutineScope coroutineScope = this.scope;
                        boolean scopeChanged = resourcesChanged | composer.changedInstance(coroutineScope);
                        Context ctx = this.context;
                        boolean anyChanged = scopeChanged | composer.changedInstance(ctx);
                        Object onConfirm = composer.rememberedValue();
                        // Follows the same rebuild rule as variant 0: a change to resources, scope
                        // or context, or no stored value yet.
                        if (anyChanged || onConfirm == empty) {
                            onConfirm = new StorageBusyCheck(1, ctx, res, coroutineScope, dialog, this.firstState,
                                    this.secondState, this.thirdState);
                            composer.updateRememberedValue(onConfirm);
                        }
                        BaseDao.ConfirmDialog(title, body, cancel, confirm, onDismiss, (xa.a_2) onConfirm, composer, 24576);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
