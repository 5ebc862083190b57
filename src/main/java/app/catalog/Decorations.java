/*
 * Composable helpers for selection-handle decorations. Frame shows content built by ChannelEntry
 * in a popup placed by the OffsetProvider, with semantics taken from a remembered ProgressSink.
 * Backdrop draws a sized spacer painted in the current handle colour. Both skip their body when
 * the composer reports no relevant change, and both register a block that re-runs them with the
 * same arguments.
 */
package app.catalog;

import app.ui.actions.ProgressSink;
import app.ui.resources.Closeables;
import composables.ComposableLambdaFactory;
import draw.DrawModifiers;
import foundation.ComposeCoreKt;
import functions.Function1;
import modifier.Alignment;
import modifier.FillModifier;
import modifier.Modifier3;
import runtime.ComposeScopeUpdate;
import runtime.Composer;
import runtime.Composers;
import selection.ActionFailure;
import selection.ColorLocals;
import selection.OffsetProvider;
import semantics.ModifierUtils;

public abstract class Decorations {
    public static final float Radius;
    public static final float Inset;

    static {
        // Inset is derived from Radius: 25 * 2 / 2.4142137 ≈ 20.71.
        Radius = 25;
        Inset = Radius * 2.0F / 2.4142137F;
    }

    public static final void Frame(OffsetProvider provider, Modifier3 modifier3, long color, Composer composer, int changed) {
        composer.startRestartGroup(1776202187);
        // Each parameter adds a changed or unchanged bit pair to dirty; for provider, 4 means
        // changed and 2 means unchanged, which is tested below as providerBits == 4.
        int dirty = (composer.changed(provider) ? 4 : 2) | changed | (composer.changed(modifier3) ? 32 : 16) | 0x80;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            int dirtyWithoutColor;
            // The passed colour is kept only when bit 1 of changed is set and the defaults are
            // still valid; on any other call it is replaced by a fixed value.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyWithoutColor = dirty & ~0x380;
            } else {
                dirtyWithoutColor = dirty & ~0x380;
                color = 9205357640488583168L;
            }
            composer.endDefaults();
            int providerBits = dirtyWithoutColor & 0xe;
            boolean providerChanged = providerBits == 4;
            Object remembered = composer.rememberedValue();
            // The semantics lambda is rebuilt only when provider changed or nothing has been
            // remembered yet, so recomposition otherwise reuses the same instance.
            if (providerChanged || remembered == Composers.EMPTY) {
                remembered = new ProgressSink(14, provider);
                composer.updateRememberedValue(remembered);
            }
            Modifier3 semanticsModifier = ModifierUtils.semantics(modifier3, false, (Function1) remembered);
            Closeables.showPopup(provider, Alignment.DEFAULT,
                    ComposableLambdaFactory.create(-1653527038, new ChannelEntry(color, semanticsModifier), composer),
                    composer, providerBits | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ChannelCacheManager(provider, modifier3, color, changed);
        }
    }

    public static final void Backdrop(Modifier3 modifier3, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(694251107);
        // Bit 1 of defaults means modifier3 was omitted: it then counts as unchanged (dirty | 6)
        // and is replaced by FillModifier.
        int useDefaultModifier = defaults & 1;
        int dirty;
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composer.changed(modifier3) ? 4 : 2) | changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (useDefaultModifier != 0) {
                modifier3 = FillModifier.INSTANCE;
            }
            // The handle colour is read from SELECTION_COLORS during composition and captured by
            // the draw block.
            Modifier3 sized = ComposeCoreKt.size(modifier3, Inset, Decorations.Radius);
            long handleColor = ((ActionFailure) composer.consume(ColorLocals.SELECTION_COLORS)).handleColor;
            ComposeCoreKt.spacer(DrawModifiers.draw(sized, new ChannelStateHolder(0, handleColor)), composer);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new CategoryEntry(modifier3, changed, defaults);
        }
    }
}
