/*
 * Builds a TV navigation rail and the screen frame around it, using explicit composer calls rather
 * than generated composable syntax. drawNavRailHost lays out a full-screen box with two children:
 * the page content, padded on its start side by an animated rail width, and a rail box of that
 * same width drawn after it. It holds a pinned Boolean state, a key-event flow, a merged event
 * stream, a focus requester and a handler, and passes them to the rail content lambda. drawNavRail
 * draws a column with a brand header, a scrollable list of entries, a settings entry and an
 * optional sources summary. It shares one remembered focus requester with whichever entry matches
 * navTarget. drawNavItem draws one entry. It reads RailExpandedLocal, which the host provides from
 * the pinned state. All three functions pack one 3-bit change slot per parameter into int flag
 * words so the composer can skip calls whose inputs are unchanged.
 */
package app.player;

import app.brand.BrandLogoKt;
import app.compose.focus.FocusModifierKt;
import app.compose.functions.Action;
import kotlin.jvm.functions.Function1;
import app.compose.functions.Function2;
import app.compose.graphics.ColorUtils;
import app.compose.graphics.Shape;
import app.compose.graphics.Shapes;
import app.compose.helpers.NodeHashHelper;
import app.compose.internal.ComposableLambda;
import app.compose.internal.ComposableLambdaFactory;
import app.compose.layout.Arrangements;
import app.compose.layout.BoxLayout;
import app.compose.layout.BoxScopeInstance;
import app.compose.layout.ColumnKt;
import app.compose.layout.ColumnMeasurePolicy;
import app.compose.layout.ColumnScopeModifiers;
import app.compose.layout.FillModifier;
import app.compose.layout.LayoutModifiers;
import app.compose.layout.VerticalArrangement;
import app.compose.material.Border;
import app.compose.material.ButtonBorder;
import app.compose.material.ButtonColors;
import app.compose.material.ButtonDefaults;
import app.compose.material.ButtonGlow;
import app.compose.material.ButtonKt;
import app.compose.material.ButtonScale;
import app.compose.material.ButtonShape;
import app.compose.material.Glow;
import app.compose.material.TextKt;
import app.compose.measure.MeasurePolicy;
import app.compose.modifiers.BoxModifiers;
import app.compose.modifiers.IndexedKeyLambda;
import app.compose.modifiers.ScrollState;
import app.compose.node.ComposeNode;
import app.compose.node.ComposeNodeDefs;
import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeSetter;
import app.compose.node.ComposeNodeUpdater;
import app.compose.runtime.ComposeStateKeys;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import app.compose.runtime.MutableState;
import app.compose.runtime.ObservableState;
import app.compose.runtime.ScopeUpdateScope;
import app.compose.runtime.StaticLocalProvider;
import app.compose.semantics.SemanticsKt;
import app.compose.shape.RoundedCornerShape;
import app.compose.shape.RoundedShapes;
import app.compose.ui.Alignment;
import app.compose.ui.Alignments;
import app.compose.ui.HorizontalAlignment;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierMaterializer;
import app.compose.unit.Dp;
import kotlinx.coroutines.CoroutineScope;
import app.events.EnabledClickLambda;
import app.events.FocusPropertiesLambda;
import app.ui2.SwitchableContent;
import app.flow.EventSource;
import app.flow.KeyBindings;
import app.flow.StateFlowFactory;
import app.focus.FocusRequesterFactory;
import app.interaction.ClickableKt;
import app.kotlin.Intrinsics;
import app.labels.SemanticsLambda;
import app.listeners.FocusForwardLambda;
import app.mapping.TextStyle;
import app.settle.RailChromeKt;
import app.settle.RailChromeState;
import app.strings.StringUtils;
import app.textgroups.GroupedStrings;
import app.theme.Dimens;
import app.theme.NavColors;
import app.theme.Radii;
import app.theme.ThemeColors;
import app.theme.TvDimens;
import app.theme.TvDimensLocal;
import app.theme.Typography;
import app.ui.resources.StringResources;
import app.ui.resources.Unit;
import app.ui.runtime.AnimateAsStateKt;
import app.ui.runtime.MultiLambda;
import app.ui2.FocusIndexLambda;
import com.gartatix.player.R;

/**
 * Abstract holder with only static members, so its functions and composition local are used
 * without any instance.
 */
public abstract class NavRailKt {
    /**
     * Composition local read by drawNavItem to build its focus properties. drawNavRailHost
     * provides the pinned state's current value around the rail content. The default built from
     * IndexedKeyLambda(20) applies only where no value has been provided.
     */
    public static final StaticLocalProvider RailExpandedLocal = new StaticLocalProvider(new IndexedKeyLambda(20));

    /**
     * Draws one rail entry as a button whose surface lambda shows the icon, label and computed
     * background. The entry keeps its own remembered focus flag and reports focus changes through
     * onFocusIndex together with its index. It uses the caller's requester, or one it remembers
     * when the caller passes none. In defaultsChanged, bit 0x20 resets enabled to true and bit
     * 0x40 resets the requester to null. drawNavRail relies on this: it passes enabled=false with
     * defaults 32, so those entries end up enabled.
     */
    public static final void drawNavItem(String label, int iconRes, boolean selected, boolean expanded, xa.a_2 onClick,
            boolean enabled, r1.z_2 focusRequester, int index, Function1 onFocusIndex, Composer composer,
            int changed, int defaultsChanged) {
        composer.startRestartGroup(-1599383872);
        // Compose change flags: one 3-bit slot per parameter
        int dirty;
        // For each slot the caller left at zero, the composer is asked whether the value changed.
        // A result of 4 in the slot means changed and 2 means unchanged. For label (bits 1..3), a
        // new string gives dirty = changed | 4.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(iconRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(expanded) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // A parameter taking its default gets the pattern 0b11 in its slot (0x30000 here) without
        // any comparison. Its low bit then counts as unchanged in the skip test below.
        int enabledDefault = defaultsChanged & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(enabled) ? 131072 : 65536;
        }
        int requesterDefault = defaultsChanged & 0x40;
        r1.z_2 requester;
        if (requesterDefault != 0) {
            dirty |= 0x180000;
            requester = focusRequester;
        } else {
            requester = focusRequester;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changed(focusRequester) ? 1048576 : 524288;
            }
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(index) ? 8388608 : 4194304;
        }
        // onFocusIndex is compared with changedInstance, so a new lambda instance marks slot 8 as
        // changed even if it behaves identically.
        int flags = (changed & 0x6000000) == 0 ? dirty | (composer.changedInstance(onFocusIndex) ? 67108864 : 33554432) : dirty;
        // The mask 0x2492493 keeps the force bit 0 and the low bit of all nine slots. The masked
        // value equals 0x2492492 (38347922) only when nothing forces a run and every slot reads
        // unchanged. If label's slot holds 4, its low bit is clear, the comparison differs and the
        // body runs.
        if (composer.shouldExecute(flags & 1, (flags & 0x2492493) != 38347922)) {
            // Defaults are applied only in the executing branch. The skip branch leaves the raw
            // arguments for the restart block.
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (requesterDefault != 0) {
                requester = null;
            }
            // The focus flag starts false and is remembered for this call position, so it survives
            // recompositions. The focus-event lambda below writes it, and it selects the focused
            // background.
            Object focusedSlot = composer.rememberedValue();
            Object empty = ComposeStateKeys.Empty;
            if (focusedSlot == empty) {
                focusedSlot = ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedSlot);
            }
            MutableState focused = (MutableState) focusedSlot;
            // Keeping onClick inside updated state lets both remembered click lambdas read the
            // newest callback. A caller passing a fresh lambda each time therefore does not force
            // them to be rebuilt.
            MutableState latestOnClick = ComposerKt.rememberUpdatedState(onClick, composer);
            // Comes from the composition local, not from the expanded parameter. expanded drives
            // padding and spacing, while this value only feeds the focus properties lambda.
            boolean railExpanded = (Boolean) composer.consume(RailExpandedLocal);
            r1.z_2 itemRequester;
            // Distinct replace-group keys for the two branches keep the remembered requester's
            // slot separate from the branch that uses the caller's requester.
            if (requester == null) {
                composer.startReplaceGroup(1122720197);
                Object requesterSlot = composer.rememberedValue();
                itemRequester = (r1.z_2) (requesterSlot == empty ? FocusRequesterFactory.newRequester(composer) : requesterSlot);
                composer.end(false);
            } else {
                composer.startReplaceGroup(590405551);
                composer.end(false);
                itemRequester = requester;
            }
            TvDimens dimens = (TvDimens) composer.consume(TvDimensLocal.LocalTvDimens);
            RoundedCornerShape shape = RoundedShapes.rounded(Radii.navItem);
            long background;
            // Priority order: disabled stays transparent regardless of anything else, then focus,
            // then selection. An enabled, selected entry that has focus gets the focused color.
            // The color goes to SurfaceContent because every button container color below is
            // transparent.
            if (!enabled) {
                background = ColorUtils.Transparent;
            } else if ((Boolean) focused.getValue()) {
                background = NavColors.focusedBackground();
            } else if (selected) {
                float selectedAlpha = NavColors.alpha;
                background = ThemeColors.isLightScheme() ? NavColors.selectedBackground() : NavColors.selectedBackground();
            } else {
                background = ColorUtils.Transparent;
            }
            // Collapsed entries use a fixed 4 of horizontal padding and the small icon gap.
            // Expanded entries use paddingSmall and the larger paddingLarge gap.
            float horizontalPadding = expanded ? Dimens.paddingSmall : 4;
            float iconSpacing = expanded ? Dimens.paddingLarge : Dimens.paddingSmall;
            Modifier itemModifier = LayoutModifiers.height(LayoutModifiers.paddingSymmetric(LayoutModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), horizontalPadding, 0.0F, 2), dimens.railItemHeight);
            // The slot value 4 in bits 1..3 means the label changed, so the semantics lambda is
            // rebuilt for a new label or on first composition. Otherwise the remembered one is
            // reused.
            int labelChanged = (flags & 0xe) == 4 ? 1 : 0;
            Object semanticsSlot = composer.rememberedValue();
            if (labelChanged != 0 || semanticsSlot == empty) {
                semanticsSlot = new SemanticsLambda(label, 22);
                composer.updateRememberedValue(semanticsSlot);
            }
            Function1 semanticsBlock = (Function1) semanticsSlot;
            boolean noChange = false;
            Modifier withSemantics = SemanticsKt.semantics(itemModifier, false, semanticsBlock);
            boolean railExpandedChanged = composer.changed(railExpanded);
            Object propertiesSlot = composer.rememberedValue();
            // The focus properties lambda captures only railExpanded, so it is rebuilt exactly
            // when that local value changes.
            if (railExpandedChanged || propertiesSlot == empty) {
                propertiesSlot = new FocusPropertiesLambda(2, railExpanded);
                composer.updateRememberedValue(propertiesSlot);
            }
            // The modifiers are chained in this order: semantics, focus properties, the requester,
            // the focus-event handler, then the clickable. itemRequester is given both to
            // focusRequester here and to the clickable below.
            Modifier withFocus = FocusModifierKt.focusRequester(FocusModifierKt.focusProperties(withSemantics, (Function1) propertiesSlot), itemRequester);
            // The focus-event lambda is rebuilt when the index slot (bits 22..24) holds 8388608 or
            // the onFocusIndex slot (bits 25..27) holds 67108864. drawNavRail marks index as
            // static with 0xc00000, so only a changed callback triggers it there.
            int focusArgsChanged = ((flags & 0x1c00000) == 8388608 ? 1 : 0) | ((flags & 0xe000000) == 67108864 ? 1 : 0);
            Object focusEventSlot = composer.rememberedValue();
            if (focusArgsChanged != 0 || focusEventSlot == empty) {
                focusEventSlot = new FocusIndexLambda(index, onFocusIndex, focused, 6);
                composer.updateRememberedValue(focusEventSlot);
            }
            Modifier withFocusEvent = FocusModifierKt.onFocusEvent(withFocus, (Function1) focusEventSlot);
            boolean clickChanged = composer.changed(latestOnClick);
            Object clickSlot = composer.rememberedValue();
            if (clickChanged || clickSlot == empty) {
                clickSlot = new LatestActionLambda(latestOnClick, 5);
                composer.updateRememberedValue(clickSlot);
            }
            // The clickable receives enabled and the remembered LatestActionLambda, so a disabled
            // entry is also marked disabled at the modifier level.
            Modifier clickable = ClickableKt.focusableClickable(withFocusEvent, enabled, (Action) clickSlot, null, itemRequester);
            ButtonShape buttonShape = new ButtonShape(shape, shape, shape, shape, shape);
            long transparent = ColorUtils.Transparent;
            // All container colors are transparent, so the visible fill comes only from the
            // background computed above.
            ButtonColors colors = ButtonDefaults.colors(transparent, 0L, transparent, 0L, transparent, 0L, transparent, 0L, composer, 1597830, 170);
            ButtonScale scale = ButtonDefaults.scale(29);
            Border noBorder = Border.None;
            ButtonBorder border = ButtonDefaults.border(noBorder, noBorder, noBorder, noBorder, composer, 16);
            Glow noGlow = Glow.None;
            ButtonGlow glow = new ButtonGlow(noGlow, noGlow, noGlow);
            // True only when the enabled slot (bits 16..18) holds the changed code 131072.
            // Together with a state-object change, this rebuilds the EnabledClickLambda, which
            // captures enabled by value.
            boolean enabledChanged = (flags & 0x70000) == 131072 ? true : noChange;
            boolean buttonClickChanged = composer.changed(latestOnClick) | enabledChanged;
            Object buttonClickSlot = composer.rememberedValue();
            if (buttonClickChanged || buttonClickSlot == empty) {
                buttonClickSlot = new EnabledClickLambda(enabled, latestOnClick, 3);
                composer.updateRememberedValue(buttonClickSlot);
            }
            // flags >> 6 & 0x1c00 moves the enabled slot from bits 16..18 to bits 10..12. That is
            // the slot of button's fourth argument, enabled, so the button can reuse this
            // function's comparison. The content lambda is remembered under a fixed key.
            ButtonKt.button((Action) buttonClickSlot, clickable, null, enabled, 0.0F, buttonShape, colors, scale, border, glow,
                    ComposableLambdaFactory.rememberLambda(-1532940193, new SurfaceContent(enabled, shape, background, iconSpacing, expanded, (runtime.MutableState) focused, selected, iconRes, label, dimens), composer), composer, flags >> 6 & 0x1c00,
                    48, 1044);
        } else {
            // Nothing changed, so the composer jumps past this group and keeps the nodes emitted
            // last time.
            composer.skipToGroupEnd();
        }
        // A scope comes back only when the group can be restarted. Its block receives the original
        // arguments and flag words so that this call can be rerun on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonContent(label, iconRes, selected, expanded, onClick, enabled, requester, index, onFocusIndex, changed, defaultsChanged);
        }
    }

    /**
     * Draws the rail column. The scrollable list holds home, live, movies, series, guide, my list
     * and reload at indices 0..6, and settings (index 7) follows outside the scroll. One
     * remembered requester goes to the entry whose target equals navTarget, and two effects may
     * request focus on it. Defaults: 0x20 sets sourceCount to null, 0x40 sets homeSelected to
     * true, 0x80 sets liveSelected to true, and 0x400 swaps in a remembered content-focus
     * callback.
     */
    public static final void drawNavRail(NavTarget navTarget, boolean expanded, float railWidth, boolean busy, RailActions railActions,
            Integer selectedSourceCount, boolean homeSelected, boolean liveSelected, EventSource eventSource,
            Function1 onRailFocusChange, Function1 onContentFocusChange, xa.a_2 progressIndicator, Composer composer,
            int changed, int changed2, int defaultsChanged) {
        HorizontalAlignment centerHorizontally = Alignments.CenterHorizontally;
        xa.a_2 guideAction = railActions.onGuide;
        xa.a_2 seriesAction = railActions.onSeries;
        xa.a_2 moviesAction = railActions.onMovies;
        HorizontalAlignment start = Alignments.Start;
        float paddingSmall = Dimens.paddingSmall;
        // onRailFocusChange is the only parameter checked for null here; it is later wrapped into
        // the rail's focus-change handler.
        Intrinsics.checkNotNullParameter("onRailFocusChange", onRailFocusChange);
        composer.startRestartGroup(-2042805442);
        // These are the unchanged codes for the first and second slots of the second flag word,
        // changed2.
        int unchanged = 2;
        int dirty;
        if ((changed & 6) == 0) {
            // navTarget is compared by ordinal, so two equal enum constants always compare as
            // unchanged.
            dirty = (composer.changed(navTarget.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int unchangedLambda = 16;
        int dirty1 = (changed & 0x30) == 0 ? dirty | (composer.changed(expanded) ? 32 : 16) : dirty;
        int dirty2 = (changed & 0x180) == 0 ? dirty1 | (composer.changed(railWidth) ? 256 : 128) : dirty1;
        int flags = (changed & 0xc00) == 0 ? dirty2 | (composer.changed(busy) ? 2048 : 1024) : dirty2;
        if ((changed & 0x6000) == 0) {
            flags |= composer.changed(railActions) ? 16384 : 8192;
        }
        int countDefault = defaultsChanged & 0x20;
        if (countDefault != 0) {
            flags |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            flags |= composer.changed(selectedSourceCount) ? 131072 : 65536;
        }
        int brandDefault = defaultsChanged & 0x40;
        if (brandDefault != 0) {
            flags |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            flags |= composer.changed(homeSelected) ? 1048576 : 524288;
        }
        int focusDefault = defaultsChanged & 0x80;
        if (focusDefault != 0) {
            flags |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            flags |= composer.changed(liveSelected) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            flags |= composer.changedInstance(eventSource) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            flags |= composer.changedInstance(onRailFocusChange) ? 536870912 : 268435456;
        }
        int contentFocusDefault = defaultsChanged & 0x400;
        int flags2;
        if (contentFocusDefault != 0) {
            // A defaulted onContentFocusChange gets 0b11 in bits 1..2, which the skip test reads
            // as unchanged.
            flags2 = 6;
        } else if ((changed2 & 6) == 0) {
            flags2 = changed2 | (composer.changedInstance(onContentFocusChange) ? 4 : unchanged);
        } else {
            flags2 = changed2;
        }
        // progressIndicator always occupies slot 1 of the second word and is compared by instance.
        int allFlags2 = flags2 | (composer.changedInstance(progressIndicator) ? 32 : unchangedLambda);
        Function1 contentFocus;
        Integer sourceCount;
        // The first word's mask covers the force bit and ten slots, and equals 0x12492492
        // (306783378) only when all read unchanged. The second word's mask 0x13 covers the force
        // bit and two slots, and equals 18 when both are unchanged. A change in either word runs
        // the body.
        if (composer.shouldExecute(flags & 1, (flags & 0x12492493) != 306783378 || (allFlags2 & 0x13) != 18)) {
            if (countDefault != 0) {
                sourceCount = null;
            } else {
                sourceCount = selectedSourceCount;
            }
            if (brandDefault != 0) {
                homeSelected = true;
            }
            if (focusDefault != 0) {
                liveSelected = true;
            }
            Object empty = ComposeStateKeys.Empty;
            // The default callback is remembered once, so its identity stays fixed and the
            // onFocusIndex slot passed to each entry does not report a change.
            if (contentFocusDefault != 0) {
                Object contentFocusSlot = composer.rememberedValue();
                if (contentFocusSlot == empty) {
                    contentFocusSlot = new app.mapping.ValueMapper(20);
                    composer.updateRememberedValue(contentFocusSlot);
                }
                contentFocus = (Function1) contentFocusSlot;
            } else {
                contentFocus = onContentFocusChange;
            }
            TvDimens dimens = (TvDimens) composer.consume(TvDimensLocal.LocalTvDimens);
            ScrollState scrollState = BoxModifiers.rememberScrollState(composer);
            // The single rail requester is attached only to the entry matching navTarget. Focus
            // requested on it by the effects below therefore lands on the active entry.
            Object requesterSlot = composer.rememberedValue();
            r1.z_2 requester = (r1.z_2) (requesterSlot == empty ? FocusRequesterFactory.newRequester(composer) : requesterSlot);
            // This lambda is rebuilt when the liveSelected slot (bits 22..24) reports a change,
            // capturing liveSelected and the requester. It is launched with the constant
            // Unit.INSTANCE as its key.
            int initialFocusChanged = (flags & 0x1c00000) == 8388608 ? 1 : 0;
            Object initialFocusSlot = composer.rememberedValue();
            if (initialFocusChanged != 0 || initialFocusSlot == empty) {
                initialFocusSlot = new SearchQueryUpdater(liveSelected, requester, null, 1);
                composer.updateRememberedValue(initialFocusSlot);
            }
            Function2 initialFocusEffect = (Function2) initialFocusSlot;
            ComposerKt.effect(Unit.INSTANCE, composer, initialFocusEffect);
            // The event lambda is rebuilt when eventSource is a different instance, and the effect
            // is keyed on that same instance.
            boolean eventSourceChanged = composer.changedInstance(eventSource);
            Object eventEffectSlot = composer.rememberedValue();
            if (eventSourceChanged || eventEffectSlot == empty) {
                eventEffectSlot = RailEffects.focusOnEvents(eventSource, requester); // BackgroundTaskCoroutine(eventSource, requester, null, 5)
                composer.updateRememberedValue(eventEffectSlot);
            }
            ComposerKt.effect(eventSource, composer, (Function2) eventEffectSlot);
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier widthModifier = LayoutModifiers.width(modifier, railWidth);
            // A remembered no-op action is handed to withGestures together with progressIndicator.
            Object noOpSlot = composer.rememberedValue();
            if (noOpSlot == empty) {
                noOpSlot = new IndexedKeyLambda(21);
                composer.updateRememberedValue(noOpSlot);
            }
            // The rail box is railWidth wide and full height, filled with black at 0.35 alpha on a
            // rectangle.
            Modifier railBackground = BoxModifiers.background(ScreenKt.withGestures(widthModifier, (Action) noOpSlot, progressIndicator).then(LayoutModifiers.FillMaxHeight), ColorUtils.copyAlpha(ColorUtils.Black, 0.35F), Shapes.Rectangle);
            // The wrapper forwarding rail focus changes is rebuilt when onRailFocusChange's slot
            // (bits 28..30) holds the changed code 536870912.
            int railFocusChanged = (flags & 0x70000000) == 536870912 ? 1 : 0;
            Object railFocusSlot = composer.rememberedValue();
            if (railFocusChanged != 0 || railFocusSlot == empty) {
                railFocusSlot = new FocusForwardLambda(onRailFocusChange, 5);
                composer.updateRememberedValue(railFocusSlot);
            }
            // Start padding is brandGap when expanded, otherwise paddingSmall. Top uses
            // brandTopPadding, end uses paddingSmall and bottom uses paddingLarge.
            Modifier railModifier = LayoutModifiers.padding(FocusModifierKt.onFocusChanged(railBackground, (Function1) railFocusSlot), expanded ? dimens.brandGap : paddingSmall, dimens.brandTopPadding, paddingSmall, Dimens.paddingLarge);
            HorizontalAlignment columnAlignment = expanded ? start : centerHorizontally;
            VerticalArrangement top = Arrangements.Top;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, columnAlignment, composer, 0);
            // Each layout node follows the same sequence. First gather the key hash, locals and
            // materialized modifier. Then start a reusable node, creating it while inserting and
            // reusing it otherwise. Set the measure policy, locals, hash and init, then the
            // modifier. Emit the children, and close the node with end(true).
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(railModifier, composer);
            ComposeNode.Companion.getClass();
            ComposeNodeFactory constructor = ComposeNodeDefs.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNodeDefs.SetMeasurePolicy;
            ComposerKt.setNodeValue(columnPolicy, composer, setMeasurePolicy);
            ComposeNodeSetter setLocalMap = ComposeNodeDefs.SetCompositionLocalMap;
            ComposerKt.setNodeValue(localMap, composer, setLocalMap);
            Integer hash = hashCode;
            ComposeNodeSetter setHash = ComposeNodeDefs.SetCompositeKeyHash;
            ComposerKt.setNodeValue(hash, composer, setHash);
            ComposeNodeUpdater initUpdater = ComposeNodeDefs.Updater;
            ComposerKt.initNode(composer, initUpdater);
            ComposeNodeSetter setModifier = ComposeNodeDefs.SetModifier;
            ComposerKt.setNodeValue(materialized, composer, setModifier);
            // Brand header
            Modifier headerModifier = LayoutModifiers.height(LayoutModifiers.fillMaxWidth(modifier, 1.0F), dimens.brandHeaderHeight);
            // The header box centers its content, except that an expanded rail aligns it to
            // center-start.
            MeasurePolicy headerPolicy = BoxLayout.boxMeasure(expanded ? Alignments.CenterStart : Alignments.Center, false);
            int headerHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = ModifierMaterializer.materialize(headerModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(headerPolicy, composer, setMeasurePolicy);
            ComposerKt.setNodeValue(headerLocals, composer, setLocalMap);
            NodeHashHelper.setHashAndInit(headerHash, composer, setHash, composer, initUpdater);
            ComposerKt.setNodeValue(headerMaterialized, composer, setModifier);
            // The logo is drawn only when homeSelected. flags & 0x70 passes the expanded slot
            // unchanged as slot 1, which matches brandLogo's second argument, expanded.
            if (homeSelected) {
                composer.startReplaceGroup(-844901981);
                float monogramSize = dimens.brandMonogramSize;
                float wordmarkHeight = dimens.brandWordmarkHeight;
                BrandLogoKt.brandLogo(null, expanded, monogramSize, new Dp(wordmarkHeight), composer, flags & 0x70, 17);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-844681912);
                composer.end(false);
            }
            // Closes the header box before the spacer, so the spacer sits in the outer column.
            composer.end(true);
            LayoutModifiers.spacer(LayoutModifiers.height(modifier, dimens.brandToNavGap), composer);
            // Scrollable list of navigation items
            Modifier listModifier = BoxModifiers.verticalScroll(ColumnScopeModifiers.weightFill(modifier), scrollState, true);
            ColumnMeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(dimens.railItemSpacing), expanded ? start : centerHorizontally, composer, 0);
            int listHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap listLocals = composer.currentCompositionLocalMap();
            Modifier listMaterialized = ModifierMaterializer.materialize(listModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(listPolicy, composer, setMeasurePolicy);
            ComposerKt.setNodeValue(listLocals, composer, setLocalMap);
            NodeHashHelper.setHashAndInit(listHash, composer, setHash, composer, initUpdater);
            ComposerKt.setNodeValue(listMaterialized, composer, setModifier);
            String homeLabel = StringResources.stringResource(R.string.nav_home, composer);
            NavTarget home = NavTarget.HOME;
            boolean homeActive = navTarget == home;
            xa.a_2 homeAction = railActions.onHome;
            // Builds the entries' flag word. expanded moves from bits 4..6 to bits 10..12, its
            // slot in drawNavItem. 0xc00000 marks index as static, and onContentFocusChange moves
            // from bits 1..3 of the second word to bits 25..27.
            int expandedFlag = flags << 6 & 0x1c00;
            int contentFocusFlag = allFlags2 << 24 & 0xe000000;
            int itemFlags = expandedFlag | 0xc00000 | contentFocusFlag;
            // enabled=false is overridden by defaults 32, so home is always enabled. It gets the
            // rail requester only when navTarget is HOME.
            drawNavItem(homeLabel, R.drawable.gartatix_ic_home, homeActive, expanded, homeAction, false, navTarget == home ? requester : null, 0, contentFocus, composer, itemFlags, 32);
            String liveLabel = StringResources.stringResource(R.string.nav_live_tv, composer);
            NavTarget live = NavTarget.LIVE;
            drawNavItem(liveLabel, R.drawable.gartatix_ic_live_tv, navTarget == live, expanded, railActions.onLiveTv, false, navTarget == live ? requester : null, 1, contentFocus, composer,
                    itemFlags, 32);
            String moviesLabel = StringResources.stringResource(R.string.nav_movies, composer);
            NavTarget movies = NavTarget.MOVIES;
            boolean moviesActive = navTarget == movies;
            xa.a_2 moviesClick;
            // Without a movies action, a remembered no-op stands in and the entry is disabled,
            // since enabled is moviesAction != null. Series and guide repeat this pattern below.
            if (moviesAction == null) {
                composer.startReplaceGroup(-1200244522);
                Object noOp = composer.rememberedValue();
                if (noOp == empty) {
                    noOp = new IndexedKeyLambda(21);
                    composer.updateRememberedValue(noOp);
                }
                moviesClick = (xa.a_2) noOp;
                composer.end(false);
            } else {
                composer.startReplaceGroup(1346755136);
                composer.end(false);
                moviesClick = moviesAction;
            }
            drawNavItem(moviesLabel, R.drawable.gartatix_ic_movies, moviesActive, expanded, moviesClick, moviesAction != null, navTarget == movies ? requester : null, 2, contentFocus, composer, itemFlags, 0);
            String seriesLabel = StringResources.stringResource(R.string.nav_series, composer);
            NavTarget series = NavTarget.SERIES;
            boolean seriesActive = navTarget == series;
            xa.a_2 seriesClick;
            if (seriesAction == null) {
                composer.startReplaceGroup(-1199697930);
                Object noOp = composer.rememberedValue();
                if (noOp == empty) {
                    noOp = new IndexedKeyLambda(21);
                    composer.updateRememberedValue(noOp);
                }
                seriesClick = (xa.a_2) noOp;
                composer.end(false);
            } else {
                composer.startReplaceGroup(1346772768);
                composer.end(false);
                seriesClick = seriesAction;
            }
            drawNavItem(seriesLabel, R.drawable.gartatix_ic_series, seriesActive, expanded, seriesClick, seriesAction != null, navTarget == series ? requester : null, 3, contentFocus, composer, itemFlags, 0);
            String guideLabel = StringResources.stringResource(R.string.nav_guide, composer);
            NavTarget guide = NavTarget.GUIDE;
            boolean guideActive = navTarget == guide;
            xa.a_2 guideClick;
            if (guideAction == null) {
                composer.startReplaceGroup(-1199155306);
                Object noOp = composer.rememberedValue();
                if (noOp == empty) {
                    noOp = new IndexedKeyLambda(21);
                    composer.updateRememberedValue(noOp);
                }
                guideClick = (xa.a_2) noOp;
                composer.end(false);
            } else {
                composer.startReplaceGroup(1346790303);
                composer.end(false);
                guideClick = guideAction;
            }
            drawNavItem(guideLabel, R.drawable.gartatix_ic_guide, guideActive, expanded, guideClick, guideAction != null, navTarget == guide ? requester : null, 4, contentFocus, composer, itemFlags, 0);
            String myListLabel = StringResources.stringResource(R.string.nav_my_list, composer);
            NavTarget myList = NavTarget.MY_LIST;
            // Like home, defaults 32 make my list always enabled whatever is passed for enabled.
            drawNavItem(myListLabel, R.drawable.gartatix_ic_my_list, navTarget == myList, expanded, railActions.onMyList, false, navTarget == myList ? requester : null, 5, contentFocus, composer,
                    itemFlags, 32);
            // The reload label switches on busy, and the entry is enabled only when not busy.
            // selected is the constant false, marked static by 0x180. Defaults 64 force the
            // requester to null, so reload never receives the rail requester.
            drawNavItem(busy ? GroupedStrings.stringInGroup(composer, -1198341556, R.string.reload_busy, composer, false)
                    : GroupedStrings.stringInGroup(composer, -1198260243, R.string.nav_reload, composer, false), R.drawable.gartatix_ic_refresh, false,
                    expanded, railActions.onReload, !busy, null, 6, contentFocus, composer, expandedFlag | 0xc00180 | contentFocusFlag, 64);
            // Closes the scrollable list. Settings, drawn next, stays fixed below it in the outer
            // column.
            composer.end(true);
            String settingsLabel = StringResources.stringResource(R.string.nav_settings, composer);
            NavTarget settings = NavTarget.SETTINGS;
            drawNavItem(settingsLabel, R.drawable.gartatix_ic_settings, navTarget == settings, expanded, railActions.onSettings, false, navTarget == settings ? requester : null, 7, contentFocus, composer,
                    itemFlags, 32);
            // The sources summary appears only on an expanded rail with a non-null count. With the
            // default null count it is always hidden.
            if (expanded && sourceCount != null) {
                composer.startReplaceGroup(-1459414792);
                LayoutModifiers.spacer(LayoutModifiers.height(modifier, paddingSmall), composer);
                Modifier secureModifier = LayoutModifiers.fillMaxWidth(modifier, 1.0F);
                ColumnMeasurePolicy securePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                int secureHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap secureLocals = composer.currentCompositionLocalMap();
                Modifier secureMaterialized = ModifierMaterializer.materialize(secureModifier, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerKt.setNodeValue(securePolicy, composer, setMeasurePolicy);
                ComposerKt.setNodeValue(secureLocals, composer, setLocalMap);
                NodeHashHelper.setHashAndInit(secureHash, composer, setHash, composer, initUpdater);
                ComposerKt.setNodeValue(secureMaterialized, composer, setModifier);
                String secureTitle = StringResources.stringResource(R.string.home_secure_title, composer);
                TextStyle titleStyle = Typography.titleStyle;
                TextKt.drawText(secureTitle, null, ThemeColors.getAccentStrong(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                        65530);
                String secureSubtitle = StringResources.stringResource(R.string.home_secure_subtitle, composer);
                TextStyle subtitleStyle = Typography.subtitleStyle;
                TextKt.drawText(secureSubtitle, null, ThemeColors.getTextDim(), 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0, 3120,
                        55290);
                // The count is passed as a format argument to home_sources_count, so the string
                // resource decides how it reads.
                TextKt.drawText(StringResources.stringResource(R.string.home_sources_count, new Object[]{sourceCount}, composer), null, ThemeColors.getTextDim(), 0L,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530);
                // end(true) closes the summary column node, and end(false) closes its replace
                // group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1458563346);
                composer.end(false);
            }
            // Closes the outer rail column opened before the header.
            composer.end(true);
        } else {
            // When the body is skipped, the resolved values fall back to the raw arguments so the
            // restart block receives the same inputs.
            composer.skipToGroupEnd();
            sourceCount = selectedSourceCount;
            contentFocus = onContentFocusChange;
        }
        // The restart block gets the resolved sourceCount and contentFocus along with the original
        // flag words.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PlayerControlsContent2(navTarget, expanded, railWidth, busy, railActions, sourceCount, homeSelected, liveSelected, eventSource, onRailFocusChange, contentFocus, progressIndicator, changed, changed2, defaultsChanged);
        }
    }

    /**
     * Builds the full-screen frame: page content padded past an animated rail width, with a
     * same-width rail box drawn after it. It remembers several shared pieces: pinned state seeded
     * from liveSelected, a key-event flow merged with the optional events stream, a content
     * requester, a coroutine scope and a handler. The handler is provided to the page content and
     * also passed to the rail lambda. Bits in changed2 select defaults: 8 sets statusText to null,
     * 0x20 sets busy to true, 0x80 sets liveSelected to true, 0x100 sets events to null, and 0x200
     * remembers a railFocus default.
     */
    public static final void drawNavRailHost(NavTarget activeRoot, RailActions actions, boolean expanded, String secureStatusText,
            boolean busy, boolean homeSelected, boolean liveSelected, jb.e_2 eventSourcePlayerUi,
            xa.c_2 onRailFocusChange, g1.e_2 eventSourceRecorderUi, Composer composer, int changed, int changed2) {
        composer.startRestartGroup(-1746315473);
        // actions and expanded are always compared with the composer, regardless of the caller's
        // bits for those slots.
        int dirty = changed | (composer.changed(actions) ? 32 : 16) | (composer.changed(expanded) ? 256 : 128);
        int statusDefault = changed2 & 8;
        int dirty1;
        String statusText;
        if (statusDefault != 0) {
            dirty1 = dirty | 0xc00;
            statusText = secureStatusText;
        } else {
            statusText = secureStatusText;
            dirty1 = dirty | (composer.changed(secureStatusText) ? 2048 : 1024);
        }
        // Slot 4 (bits 13..15) is set to the static pattern without any comparison, so it always
        // reads unchanged.
        int dirty2 = dirty1 | 0x6000;
        int busyDefault = changed2 & 0x20;
        if (busyDefault != 0) {
            dirty2 = 0x36000 | dirty1;
        } else if ((changed & 0x30000) == 0) {
            dirty2 |= composer.changed(busy) ? 131072 : 65536;
        }
        int dirty3 = 0x180000 | dirty2;
        int focusDefault = changed2 & 0x80;
        int dirty4;
        if (focusDefault != 0) {
            dirty4 = dirty2 | 0xd80000;
        } else {
            dirty4 = dirty3 | (composer.changed(liveSelected) ? 8388608 : 4194304);
        }
        int eventsDefault = changed2 & 0x100;
        int flags;
        jb.e_2 events;
        if (eventsDefault != 0) {
            flags = dirty4 | 0x6000000;
            events = eventSourcePlayerUi;
        } else {
            events = eventSourcePlayerUi;
            flags = dirty4 | (composer.changedInstance(eventSourcePlayerUi) ? 67108864 : 33554432);
        }
        int railFocusDefault = changed2 & 0x200;
        xa.c_2 railFocus;
        if (railFocusDefault != 0) {
            flags |= 0x30000000;
            railFocus = onRailFocusChange;
        } else if ((changed & 0x30000000) == 0) {
            railFocus = onRailFocusChange;
            flags |= composer.changedInstance(onRailFocusChange) ? 536870912 : 268435456;
        } else {
            railFocus = onRailFocusChange;
        }
        boolean pinnedInitially;
        xa.c_2 railFocusResult;
        // The body runs unless the force bit is clear and all ten slots in bits 1..30 read
        // unchanged, which is when the masked value equals 0x12492492.
        if (composer.shouldExecute(flags & 1, (flags & 0x12492493) != 306783378)) {
            statusText = statusDefault != 0 ? null : statusText;
            if (busyDefault != 0) {
                busy = true;
            }
            if (focusDefault != 0) {
                liveSelected = true;
            }
            if (eventsDefault != 0) {
                events = null;
            }
            Object empty = ComposeStateKeys.Empty;
            if (railFocusDefault != 0) {
                Object railFocusSlot = composer.rememberedValue();
                if (railFocusSlot == empty) {
                    railFocusSlot = new x2.z_2(19);
                    composer.updateRememberedValue(railFocusSlot);
                }
                railFocus = (xa.c_2) railFocusSlot;
            }
            // Only the LIVE root registers the remembered side-effect action. Other roots open an
            // empty group under a different key so slot positions don't shift when the root
            // changes.
            if (activeRoot == NavTarget.LIVE) {
                composer.startReplaceGroup(455209736);
                Object sideEffectSlot = composer.rememberedValue();
                if (sideEffectSlot == empty) {
                    sideEffectSlot = new IndexedKeyLambda(22);
                    composer.updateRememberedValue(sideEffectSlot);
                }
                ComposerKt.sideEffectAction((Action) sideEffectSlot, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(455435571);
                composer.end(false);
            }
            TvDimens dimens = (TvDimens) composer.consume(TvDimensLocal.LocalTvDimens);
            // Chrome state is derived from busy and activeRoot. flags >> 15 & 0xe moves slot 5 to
            // slot 0, and 0x180 marks slot 2 static.
            RailChromeState chrome = RailChromeKt.railChrome(busy, activeRoot, (v0.Composer) composer, flags >> 15 & 0xe | 0x180);
            // Seeded from liveSelected only on first composition. A later liveSelected value does
            // not reset it, so only the code writing this state changes it afterwards.
            Object pinnedSlot = composer.rememberedValue();
            if (pinnedSlot == empty) {
                pinnedSlot = ComposerKt.mutableStateOf(liveSelected);
                composer.updateRememberedValue(pinnedSlot);
            }
            ObservableState pinned = (MutableState) pinnedSlot;
            // The pin lambda is rebuilt and the effect relaunched whenever events is a different
            // instance.
            boolean eventsChanged = composer.changedInstance(events);
            Object pinEffectSlot = composer.rememberedValue();
            if (eventsChanged || pinEffectSlot == empty) {
                pinEffectSlot = RailEffects.pinOnEvents(events, pinned); // SessionAction(events, pinned, null, 12)
                composer.updateRememberedValue(pinEffectSlot);
            }
            ComposerKt.effect(events, composer, (Function2) pinEffectSlot);
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = ComposerKt.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            // The key-event flow is remembered once and shared by the merged stream and the
            // handler below.
            Object keySlot = composer.rememberedValue();
            if (keySlot == empty) {
                keySlot = StateFlowFactory.MutableSharedFlow(1, 5, null);
                composer.updateRememberedValue(keySlot);
            }
            KeyBindings keyEvents = (KeyBindings) keySlot;
            // The merged stream is recomputed when events compares unequal. With null events, the
            // rail receives keyEvents alone.
            boolean eventsRefChanged = composer.changed(events);
            Object mergedSlot = composer.rememberedValue();
            if (eventsRefChanged || mergedSlot == empty) {
                if (events != null) {
                    mergedSlot = StateFlowFactory.snapshotFlow(events, keyEvents);
                } else {
                    mergedSlot = keyEvents;
                }
                composer.updateRememberedValue(mergedSlot);
            }
            EventSource mergedEvents = (EventSource) mergedSlot;
            Object requesterSlot = composer.rememberedValue();
            r1.z_2 railRequester = (r1.z_2) (requesterSlot == empty ? FocusRequesterFactory.newRequester(composer) : requesterSlot);
            Object handlerSlot = composer.rememberedValue();
            if (handlerSlot == empty) {
                // Remembered once with no keys, so the handler keeps the first keyEvents flow and
                // pinned state for the life of this call position.
                handlerSlot = new JobHolder(new ActionRunner(3, keyEvents, pinned));
                composer.updateRememberedValue(handlerSlot);
            }
            JobHolder railHandler = (JobHolder) handlerSlot;
            boolean chromeExpanded = chrome.expanded;
            // The width animates with railSpring toward railExpanded or railCollapsed, following
            // chrome.expanded. Both the content padding and the rail box read this animated value.
            ObservableState railWidth = AnimateAsStateKt.animateDpAsState(chromeExpanded ? dimens.railExpanded : dimens.railCollapsed, RailChromeKt.railSpring, "globalRailWidth", composer);
            FillModifier fillMaxSize = LayoutModifiers.FillMaxSize;
            long backgroundColor = ThemeColors.getBackground();
            Shape rectangle = Shapes.Rectangle;
            // Both children are aligned top-start in the root box. The rail box is emitted after
            // the content, so it is laid over the content's start edge.
            Modifier rootModifier = BoxModifiers.background(fillMaxSize, backgroundColor, rectangle);
            Alignment topStart = Alignments.TopStart;
            MeasurePolicy rootPolicy = BoxLayout.boxMeasure(topStart, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier rootMaterialized = ModifierMaterializer.materialize(rootModifier, composer);
            ComposeNode.Companion.getClass();
            ComposeNodeFactory constructor = ComposeNodeDefs.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNodeDefs.SetMeasurePolicy;
            ComposerKt.setNodeValue(rootPolicy, composer, setMeasurePolicy);
            ComposeNodeSetter setLocalMap = ComposeNodeDefs.SetCompositionLocalMap;
            ComposerKt.setNodeValue(localMap, composer, setLocalMap);
            Integer hash = hashCode;
            ComposeNodeSetter setHash = ComposeNodeDefs.SetCompositeKeyHash;
            ComposerKt.setNodeValue(hash, composer, setHash);
            ComposeNodeUpdater initUpdater = ComposeNodeDefs.Updater;
            ComposerKt.initNode(composer, initUpdater);
            ComposeNodeSetter setModifier = ComposeNodeDefs.SetModifier;
            ComposerKt.setNodeValue(rootMaterialized, composer, setModifier);
            // Page content, offset past the animated rail width
            Modifier contentModifier = FocusModifierKt.focusRequester(LayoutModifiers.paddingDefaults(fillMaxSize, ((Dp) railWidth.getValue()).value + 1, 0.0F, 0.0F, 0.0F, 14), railRequester);
            // The focus properties lambda is rebuilt if the coroutine scope or handler instance
            // changes; both are normally remembered once.
            boolean focusArgsChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(railHandler);
            Object propertiesSlot = composer.rememberedValue();
            if (focusArgsChanged || propertiesSlot == empty) {
                propertiesSlot = new FocusPropertiesCallback(coroutineScope, railHandler, 1);
                composer.updateRememberedValue(propertiesSlot);
            }
            Modifier focusGroup = BoxModifiers.focusGroup(FocusModifierKt.focusProperties(contentModifier, (Function1) propertiesSlot));
            boolean chromeChanged = composer.changed(chrome);
            Object focusChangedSlot = composer.rememberedValue();
            // The focus-change lambda captures chrome and pinned and is rebuilt when chrome
            // compares unequal.
            if (chromeChanged || focusChangedSlot == empty) {
                focusChangedSlot = new MultiLambda(29, chrome, pinned);
                composer.updateRememberedValue(focusChangedSlot);
            }
            Modifier contentBox = FocusModifierKt.onFocusChanged(focusGroup, (Function1) focusChangedSlot);
            MeasurePolicy contentPolicy = BoxLayout.boxMeasure(topStart, false);
            int contentHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap contentLocals = composer.currentCompositionLocalMap();
            Modifier contentMaterialized = ModifierMaterializer.materialize(contentBox, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(contentPolicy, composer, setMeasurePolicy);
            ComposerKt.setNodeValue(contentLocals, composer, setLocalMap);
            NodeHashHelper.setHashAndInit(contentHash, composer, setHash, composer, initUpdater);
            ComposerKt.setNodeValue(contentMaterialized, composer, setModifier);
            // Page content composes inside a scope where onEnterCache provides the same handler
            // that the rail receives.
            ComposerKt.provide(ScreenKt.onEnterCache.provides(railHandler), ComposableLambdaFactory.rememberLambda(-833237405, new RailContentLambda(eventSourceRecorderUi, 7), composer), composer, 56);
            // The status line appears only when the host's expanded is false and the text is
            // non-blank. flags >> 9 & 0xe moves slot 3 to slot 0, which is drawText's text
            // argument.
            if (!expanded && statusText != null && !StringUtils.isBlank(statusText)) {
                composer.startReplaceGroup(2118553674);
                TextStyle titleStyle = Typography.titleStyle;
                long statusColor = ThemeColors.textSecondary();
                Alignment bottomCenter = Alignments.BottomCenter;
                TextKt.drawText(statusText, LayoutModifiers.paddingDefaults(BoxScopeInstance.INSTANCE.align(bottomCenter), 0.0F, Dimens.paddingSmall, 0.0F, 0.0F, 13), statusColor, 0L, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, titleStyle, composer, flags >> 9 & 0xe, 0, 65528);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2118864511);
                composer.end(false);
            }
            composer.end(true);
            // Rail overlay
            float railWidthValue = ((Dp) railWidth.getValue()).value;
            // Same animated width and full height as the content padding, with an opaque theme
            // background.
            Modifier railModifier = BoxModifiers.background(LayoutModifiers.width(ModifierCompanion.INSTANCE, railWidthValue).then(LayoutModifiers.FillMaxHeight), ThemeColors.getBackground(), rectangle);
            MeasurePolicy railPolicy = BoxLayout.boxMeasure(topStart, false);
            int railHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap railLocals = composer.currentCompositionLocalMap();
            Modifier railMaterialized = ModifierMaterializer.materialize(railModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(railPolicy, composer, setMeasurePolicy);
            ComposerKt.setNodeValue(railLocals, composer, setLocalMap);
            NodeHashHelper.setHashAndInit(railHash, composer, setHash, composer, initUpdater);
            ComposerKt.setNodeValue(railMaterialized, composer, setModifier);
            Boolean value = (Boolean) pinned.getValue();
            // Throws if the state holds null, before the value is provided to the rail.
            value.getClass();
            // Every drawNavItem inside the rail lambda reads this value as railExpanded. The
            // lambda also receives pinnedInitially and railFocusResult, which are assigned inline
            // here.
            ComposerKt.provide(RailExpandedLocal.provides(value),
                    ComposableLambdaFactory.rememberLambda(1944141004, new PlayerSettingsItem(activeRoot, chromeExpanded, expanded, actions, pinnedInitially = liveSelected, mergedEvents, chrome, railFocusResult = railFocus, railHandler, railWidth, railRequester), composer),
                    composer, 56);
            // The first end(true) closes the rail box and the second closes the root box.
            composer.end(true);
            composer.end(true);
            homeSelected = true;
        } else {
            composer.skipToGroupEnd();
            railFocusResult = railFocus;
            pinnedInitially = liveSelected;
        }
        // The restart block receives the resolved statusText, events and railFocus together with
        // both flag words.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchableContent(activeRoot, actions, expanded, statusText, busy, homeSelected, pinnedInitially, events, railFocusResult, eventSourceRecorderUi, changed, changed2);
        }
    }
}
