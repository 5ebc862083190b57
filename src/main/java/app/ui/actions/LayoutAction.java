/*
 * Packs the arguments of one of two item-rendering calls so they can be run later as a
 * two-argument function taking a Composer. Each constructor fixes kind and spreads its arguments
 * over a shared set of untyped fields, whose names do not describe what they hold. invoke casts
 * each field back to the type its kind needs, forwards them all, and returns Unit. Kind 0 renders
 * a player item through PlayerUtils, and kind 1 renders a selectable item through SelectableItem.
 */
package app.ui.actions;

import app.align.AlignmentHorizontal;
import app.align.AlignmentVertical;
import app.align.UiModifier;
import app.anchors.ScrollAnchor;
import app.catalog.ActionFailure;
import app.catalog.ActionPermit;
import app.catalog.SelectableItem;
import app.fn.Func1;
import app.fn.Func2;
import app.focus.FocusKey;
import app.focus.OverlayState;
import app.graphics.ComposeActions;
import app.lazy.Interactions;
import app.lazy.LazyRowSettings;
import app.lazy.ScrollConfig;
import app.mapping.TextStyle;
import app.motion.DrawModifier;
import app.player.ui.PlayerUtils;
import app.runtime.ChangedFlags;
import app.runtime.Composer;
import app.sync.StyleHandle;
import app.ui.resources.Unit;

public final class LayoutAction implements Func2 {

    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats every value other than
     * 0 as the second kind.
     */
    public final int kind;

    public final Object subject;

    public final Func1 callback;

    public final UiModifier modifierState;

    public final boolean enabled;

    public final Object density;

    public final Object layoutInfo;

    public final Object textStyle;

    public final boolean explicitPlayPause;

    /**
     * Carries the first changed mask in kind 0 and a plain int argument in kind 1; heightPx and
     * padding are shared the same way, so a field's meaning depends on kind.
     */
    public final int widthPx;

    public final int heightPx;

    public final Object focusRequester;

    public final Object scrollState;

    public final Object actions;

    public final Object verticalArrangement;

    public final int padding;

    @Override
    public final Object invoke(Object obj, Object value) {
        switch (this.kind) {
            case 0: {
                Analytics columnContent = (Analytics) this.subject;
                LazyRowSettings rowSize = (LazyRowSettings) this.density;
                DrawModifier verticalArrangement = (DrawModifier) this.layoutInfo;
                ScrollAnchor verticalArrangement2 = (ScrollAnchor) this.textStyle;
                AlignmentVertical horizontalArrangement = (AlignmentVertical) this.focusRequester;
                Interactions horizontalArrangement2 = (Interactions) this.scrollState;
                AlignmentHorizontal verticalAlignment = (AlignmentHorizontal) this.actions;
                ScrollConfig horizontalAlignment = (ScrollConfig) this.verticalArrangement;
                Composer composer = (Composer) obj;
                // Bit 0 of the first mask is forced on before encoding, while the second mask is
                // encoded as stored and padding, holding the default flags, is forwarded
                // untouched.
                int changed = ChangedFlags.encodeChangedFlags(this.widthPx | 1);
                int changed1 = ChangedFlags.encodeChangedFlags(this.heightPx);
                PlayerUtils.renderPlayerItem(this.modifierState, columnContent, rowSize, this.enabled, verticalArrangement, this.explicitPlayPause, verticalArrangement2, horizontalArrangement, horizontalArrangement2, verticalAlignment, horizontalAlignment, this.callback, composer, changed, changed1, this.padding);
                return Unit.INSTANCE;
            }
            default: {
                FocusKey focusRequester = (FocusKey) this.subject;
                TextStyle playerScreen = (TextStyle) this.density;
                ActionFailure epgRepository = (ActionFailure) this.layoutInfo;
                ActionPermit cachedPlaybackInfo = (ActionPermit) this.textStyle;
                OverlayState dynamicBackground = (OverlayState) this.focusRequester;
                Func1 extractedArtwork = (Func1) this.scrollState;
                ComposeActions interactionSource = (ComposeActions) this.actions;
                StyleHandle colorScheme = (StyleHandle) this.verticalArrangement;
                Composer focusable = (Composer) obj;
                // In kind 1 the only mask is the one kept in padding, again with bit 0 set;
                // widthPx and heightPx reach renderItem unencoded as ordinary arguments.
                int changed = ChangedFlags.encodeChangedFlags(this.padding | 1);
                SelectableItem.renderItem(focusRequester, this.callback, this.modifierState, this.enabled, playerScreen, epgRepository, cachedPlaybackInfo, this.explicitPlayPause, this.widthPx, this.heightPx, dynamicBackground, extractedArtwork, interactionSource, colorScheme, focusable, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 0: the onRename flag lands in explicitPlayPause and the two changed masks land in
     * widthPx and heightPx.
     */
    public LayoutAction(UiModifier modifier, Analytics columnContent, LazyRowSettings rowSize, boolean enabled, DrawModifier focusable, boolean onRename, ScrollAnchor activateChannels, AlignmentVertical weightModifier, Interactions extractedArtwork, AlignmentHorizontal horizontalAlignment, ScrollConfig verticalAlignment, Func1 confirmDialog, int changed, int changed1, int defaultFlags) {
        this.kind = 0;
        this.modifierState = modifier;
        this.subject = columnContent;
        this.density = rowSize;
        this.enabled = enabled;
        this.layoutInfo = focusable;
        this.explicitPlayPause = onRename;
        this.textStyle = activateChannels;
        this.focusRequester = weightModifier;
        this.scrollState = extractedArtwork;
        this.actions = horizontalAlignment;
        this.verticalArrangement = verticalAlignment;
        this.callback = confirmDialog;
        this.widthPx = changed;
        this.heightPx = changed1;
        this.padding = defaultFlags;
    }

    /**
     * Kind 1: the boolean showBorder is kept in explicitPlayPause and the final int in padding,
     * which invoke encodes as the changed mask.
     */
    public LayoutAction(FocusKey focusRequester, Func1 focusable, UiModifier dynamicModifier, boolean enableScrollUp, TextStyle modifierState, ActionFailure focusMode, ActionPermit enterBehavior, boolean showBorder, int isAndroidTv, int channel, OverlayState syncAdapter, Func1 epgBinding, ComposeActions playerUtils, StyleHandle currentContext, int playerItem) {
        this.kind = 1;
        this.subject = focusRequester;
        this.callback = focusable;
        this.modifierState = dynamicModifier;
        this.enabled = enableScrollUp;
        this.density = modifierState;
        this.layoutInfo = focusMode;
        this.textStyle = enterBehavior;
        this.explicitPlayPause = showBorder;
        this.widthPx = isAndroidTv;
        this.heightPx = channel;
        this.focusRequester = syncAdapter;
        this.scrollState = epgBinding;
        this.actions = playerUtils;
        this.verticalArrangement = currentContext;
        this.padding = playerItem;
    }
}
