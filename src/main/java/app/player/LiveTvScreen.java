/*
 * Draws the live TV browse screen in a single body: a full-screen root box that carries the focus
 * and key handling, a content box shifted right of the side rail, and the side rail box emitted
 * after it. The content box holds one row with a fixed-width group list, a channel column and a
 * preview column, plus an optional status line at the bottom. The channel column holds the header,
 * search field, error, loading or empty state, and the channel list. Screen data and callbacks
 * arrive through the constructor. e(...) keeps each callback in a composer slot and rebuilds it
 * only when an input it depends on changes or the slot is empty. Every node open on the composer
 * is matched by a later close, in strict nesting order.
 */
package app.player;

import app.db.ChannelEntity;
import app.epg.ProgramNowNext;
import app.parental.ActionTask;
import app.settle.RailChromeState;
import app.theme.Dimens;
import app.theme.Shapes;
import app.theme.ThemeColors;
import app.theme.TvDimens;
import app.theme.Typography;
import app.ui.components.StatusMessages;
import app.ui2.CallbackAction;
import app.ui2.StateUpdateCallback;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LiveTvScreen implements xa.f_2 {
    public final FocusRestorer focusRestorer;
    public final boolean handleKeys;
    public final String searchQuery;
    public final xa.c_2 onSearchQueryChange;
    public final List groups;
    public final gb.z_2 scope;
    public final Map groupCounts;
    public final b0.a0_2 groupListState;
    public final String selectedGroup;
    /**
     * Shared by the key handler and the side rail, so both receive the same event channel.
     */
    public final jb.s_2 railEvents;
    public final xa.a_2 onBack;
    public final m1.p_2 modifier;
    public final v0.v0_2 searchExpanded;
    public final v0.j2_2 railWidth;
    public final RailChromeState railState;
    public final boolean railExpanded;
    public final String statusMessage;
    public final xa.c_2 onGroupSelected;
    public final int groupChannelCount;
    public final int totalChannelCount;
    public final boolean favoritesOnly;
    /**
     * Handed to both group callbacks: the per-group click callback and the action on the whole
     * group list container.
     */
    public final v0.v0_2 groupFocusState;
    public final TvDimens dimens;
    public final String errorMessage;
    public final boolean isLoading;
    public final List channels;
    public final ChannelEntity selectedChannel;
    public final ProgramNowNext selectedProgram;
    public final b0.a0_2 channelListState;
    public final Map epgByChannel;
    public final Set favoriteIds;
    /**
     * Shared by channelList, the select handler and previewPanel.
     */
    public final v0.v0_2 focusedChannelState;
    public final xa.c_2 onToggleFavorite;
    public final boolean showEpg;
    public final xa.a_2 onLoadMore;
    public final xa.c_2 onChannelFocused;
    public final Long pendingChannelId;
    public final xa.c_2 onChannelClick;
    public final r1.z_2 focusRequester;
    public final v0.v0_2 previewChannelState;
    public final v0.v0_2 lastKeyState;
    public final Float previewVolume;
    public final xa.a_2 railFirstAction;
    public final xa.a_2 railSecondAction;
    public final xa.a_2 railThirdAction;
    public final xa.a_2 railFourthAction;
    public final xa.a_2 railFifthAction;
    public final xa.a_2 railSixthAction;
    public final xa.a_2 railSeventhAction;
    public final xa.a_2 railEighthAction;
    public final boolean railVisible;

    /**
     * Only stores its arguments. e(...) reads them on each call and compares several of them
     * against the composer to decide which cached callbacks to rebuild.
     */
    public LiveTvScreen(FocusRestorer focusRestorer, boolean handleKeys, String searchQuery, xa.c_2 onSearchQueryChange,
            List groups, gb.z_2 scope, Map groupCounts, b0.a0_2 groupListState, String selectedGroup,
            jb.s_2 railEvents, xa.a_2 onBack, m1.p_2 modifier, v0.v0_2 searchExpanded, v0.j2_2 railWidth,
            RailChromeState railState, boolean railExpanded, String statusMessage, xa.c_2 onGroupSelected,
            int groupChannelCount, int totalChannelCount, boolean favoritesOnly, v0.v0_2 groupFocusState,
            TvDimens dimens, String errorMessage, boolean isLoading, List channels, ChannelEntity selectedChannel,
            ProgramNowNext selectedProgram, b0.a0_2 channelListState, Map epgByChannel, Set favoriteIds,
            v0.v0_2 focusedChannelState, xa.c_2 onToggleFavorite, boolean showEpg, xa.a_2 onLoadMore,
            xa.c_2 onChannelFocused, Long pendingChannelId, xa.c_2 onChannelClick, r1.z_2 focusRequester,
            v0.v0_2 previewChannelState, v0.v0_2 lastKeyState, Float previewVolume, xa.a_2 railFirstAction,
            xa.a_2 railSecondAction, xa.a_2 railThirdAction, xa.a_2 railFourthAction, xa.a_2 railFifthAction,
            xa.a_2 railSixthAction, xa.a_2 railSeventhAction, xa.a_2 railEighthAction, boolean railVisible) {
        this.focusRestorer = focusRestorer;
        this.handleKeys = handleKeys;
        this.searchQuery = searchQuery;
        this.onSearchQueryChange = onSearchQueryChange;
        this.groups = groups;
        this.scope = scope;
        this.groupCounts = groupCounts;
        this.groupListState = groupListState;
        this.selectedGroup = selectedGroup;
        this.railEvents = railEvents;
        this.onBack = onBack;
        this.modifier = modifier;
        this.searchExpanded = searchExpanded;
        this.railWidth = railWidth;
        this.railState = railState;
        this.railExpanded = railExpanded;
        this.statusMessage = statusMessage;
        this.onGroupSelected = onGroupSelected;
        this.groupChannelCount = groupChannelCount;
        this.totalChannelCount = totalChannelCount;
        this.favoritesOnly = favoritesOnly;
        this.groupFocusState = groupFocusState;
        this.dimens = dimens;
        this.errorMessage = errorMessage;
        this.isLoading = isLoading;
        this.channels = channels;
        this.selectedChannel = selectedChannel;
        this.selectedProgram = selectedProgram;
        this.channelListState = channelListState;
        this.epgByChannel = epgByChannel;
        this.favoriteIds = favoriteIds;
        this.focusedChannelState = focusedChannelState;
        this.onToggleFavorite = onToggleFavorite;
        this.showEpg = showEpg;
        this.onLoadMore = onLoadMore;
        this.onChannelFocused = onChannelFocused;
        this.pendingChannelId = pendingChannelId;
        this.onChannelClick = onChannelClick;
        this.focusRequester = focusRequester;
        this.previewChannelState = previewChannelState;
        this.lastKeyState = lastKeyState;
        this.previewVolume = previewVolume;
        this.railFirstAction = railFirstAction;
        this.railSecondAction = railSecondAction;
        this.railThirdAction = railThirdAction;
        this.railFourthAction = railFourthAction;
        this.railFifthAction = railFifthAction;
        this.railSixthAction = railSixthAction;
        this.railSeventhAction = railSeventhAction;
        this.railEighthAction = railEighthAction;
        this.railVisible = railVisible;
    }

    @Override
    public final Object e(Object o, Object o1, Object o2) {
        m1.p_2 previewSlot = (m1.p_2) o;
        v0.f0_2 composer = (v0.f0_2) o1;
        int changed = (Integer) o2;
        ya.j_2.e("previewSlot", previewSlot);
        // When neither bit 2 nor bit 4 is set, the caller gave no answer for previewSlot, so the
        // composer's f is asked: a true result adds 4, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= composer.f(previewSlot) ? 4 : 2;
        }
        // The body may be skipped only when changed & 0x13 equals 18, meaning bits 16 and 2 are
        // set and bit 1 is clear. Example: changed 0 with a new previewSlot becomes 4, and 4 &
        // 0x13 is 0, so the body runs. Changed 18 gives 18, so T is allowed to report a skip.
        boolean shouldCompose = (changed & 0x13) != 18;
        int forced = changed & 1;
        m2.d2_2 applier = composer.a;
        if (composer.T(forced, shouldCompose)) {
            // Each new set of groups or channels logs the live browse and resets its focus, key, frame and surface counters.
            v0.p_2.d(this.groups, this.channels, new app.catalog.StateResetFunction(1, this.groups, this.channels), composer);
            z.y_2 fillMaxSize = z.b_2.e;
            long background = ThemeColors.getBackground();
            t1.i0_2 rectangleShape = t1.y_2.b;
            m1.p_2 rootModifier = t.n_2.f(fillMaxSize, background, rectangleShape);
            FocusRestorer focusRestorer = this.focusRestorer;
            boolean restorerChanged = composer.h(focusRestorer);
            // The value from Q is compared with the empty marker v0.j_2.a. When it matches, or an
            // input changed, a new callback is built and passed to m0; otherwise the value from Q
            // is reused. Every cached callback below follows this read, compare and store pattern.
            Object focusCallback = composer.Q();
            Object empty = v0.j_2.a;
            if (restorerChanged || focusCallback == empty) {
                focusCallback = new FocusLock(focusRestorer, 1);
                composer.m0(focusCallback);
            }
            m1.p_2 focusableModifier = t.n_2.n(r1.d_2.i(rootModifier, (xa.c_2) focusCallback));
            boolean handleKeys = this.handleKeys;
            // KeyEventHandler2 takes eleven values, and changes to ten of them, checked one by one
            // here, rebuild it. searchExpanded is handed over but not checked.
            boolean keyHandlerChanged = composer.g(handleKeys);
            String searchQuery = this.searchQuery;
            keyHandlerChanged |= composer.f(searchQuery);
            xa.c_2 onSearchQueryChange = this.onSearchQueryChange;
            keyHandlerChanged |= composer.f(onSearchQueryChange);
            List groups = this.groups;
            keyHandlerChanged |= composer.h(groups);
            gb.z_2 scope = this.scope;
            keyHandlerChanged |= composer.h(scope);
            Map groupCounts = this.groupCounts;
            keyHandlerChanged |= composer.h(groupCounts);
            b0.a0_2 groupListState = this.groupListState;
            keyHandlerChanged |= composer.f(groupListState);
            String selectedGroup = this.selectedGroup;
            keyHandlerChanged |= composer.f(selectedGroup);
            jb.s_2 railEvents = this.railEvents;
            keyHandlerChanged |= composer.h(railEvents);
            xa.a_2 onBack = this.onBack;
            keyHandlerChanged |= composer.f(onBack);
            Object keyHandler = composer.Q();
            v0.v0_2 searchExpanded = this.searchExpanded;
            if (keyHandlerChanged || keyHandler == empty) {
                keyHandler = new KeyEventHandler2(handleKeys, searchExpanded, searchQuery, onSearchQueryChange,
                        selectedGroup, railEvents, onBack, scope, groups, groupCounts, groupListState);
                composer.m0(keyHandler);
            }
            // The caller's modifier is appended only after the focus and key modifiers, so it ends
            // the chain.
            m1.p_2 contentModifier = e2.d_2.e(focusableModifier, (xa.c_2) keyHandler).d(this.modifier);
            m1.g_2 topStart = m1.b_2.L;
            k2.n0_2 boxPolicy = z.n_2.d(topStart, false);
            // Each layout node follows one order. Key hash, locals and materialized modifier are
            // read first, and then f0 is called. Next comes either k with nodeConstructor (when S
            // is true) or p0. Finally measure policy, locals, key hash and modifier are written
            // through F. The same sequence repeats for every box, row and column below, each is
            // later closed by p(true), and this order must not change.
            int boxKeyHash = Long.hashCode(composer.T);
            v0.i1_2 boxLocals = composer.l();
            m1.p_2 boxModifier = m1.a_2.c(contentModifier, composer);
            m2.g_2.d.getClass();
            m2.z_2 nodeConstructor = m2.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.p0();
            }
            m2.e_2 setMeasurePolicy = m2.f_2.e;
            v0.p_2.F(boxPolicy, composer, setMeasurePolicy);
            m2.e_2 setLocals = m2.f_2.d;
            v0.p_2.F(boxLocals, composer, setLocals);
            Integer boxKeyHashValue = boxKeyHash;
            m2.e_2 setKeyHash = m2.f_2.f;
            v0.p_2.F(boxKeyHashValue, composer, setKeyHash);
            m2.d_2 applyKeyHash = m2.f_2.g;
            v0.p_2.B(composer, applyKeyHash);
            m2.e_2 setModifier = m2.f_2.c;
            v0.p_2.F(boxModifier, composer, setModifier);
            v0.j2_2 railWidth = this.railWidth;
            // Content starts right of the side rail.
            m1.p_2 panelModifier = z.b_2.v(fillMaxSize, ((j3.f_2) railWidth.getValue()).L + 1, 0.0F, 0.0F, 0.0F, 14);
            k2.n0_2 panelPolicy = z.n_2.d(topStart, false);
            int panelKeyHash = Long.hashCode(composer.T);
            v0.i1_2 panelLocals = composer.l();
            m1.p_2 panelMaterialized = m1.a_2.c(panelModifier, composer);
            composer.f0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.p0();
            }
            v0.p_2.F(panelPolicy, composer, setMeasurePolicy);
            v0.p_2.F(panelLocals, composer, setLocals);
            z4.z_2.d(panelKeyHash, composer, setKeyHash, composer, applyKeyHash);
            v0.p_2.F(panelMaterialized, composer, setModifier);
            RailChromeState railState = this.railState;
            // The row's focus callback wraps railState and is rebuilt only when railState changes.
            boolean railStateChanged = composer.f(railState);
            Object railFocusCallback = composer.Q();
            if (railStateChanged || railFocusCallback == empty) {
                railFocusCallback = new ActionCallback(railState, 2);
                composer.m0(railFocusCallback);
            }
            m1.p_2 rowModifier = r1.d_2.u(fillMaxSize, (xa.c_2) railFocusCallback);
            float screenPadding = Dimens.screenPadding;
            // screenPaddingEnd replaces screenPadding in the third padding argument only.
            m1.p_2 paddedRow = z.b_2.u(rowModifier, screenPadding, screenPadding, Dimens.screenPaddingEnd, screenPadding);
            z.n0_2 rowPolicy = z.m0_2.a(z.h_2.a, m1.b_2.U, composer, 0);
            int rowKeyHash = Long.hashCode(composer.T);
            v0.i1_2 rowLocals = composer.l();
            m1.p_2 rowMaterialized = m1.a_2.c(paddedRow, composer);
            composer.f0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.p0();
            }
            v0.p_2.F(rowPolicy, composer, setMeasurePolicy);
            v0.p_2.F(rowLocals, composer, setLocals);
            z4.z_2.d(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            v0.p_2.F(rowMaterialized, composer, setModifier);
            xa.c_2 onGroupSelected = this.onGroupSelected;
            // The per-group click callback is rebuilt only when onGroupSelected changes.
            // groupFocusState goes into it but is not checked.
            boolean groupSelectChanged = composer.f(onGroupSelected);
            Object groupSelectCallback = composer.Q();
            v0.v0_2 groupFocusState = this.groupFocusState;
            if (groupSelectChanged || groupSelectCallback == empty) {
                groupSelectCallback = new StateUpdateCallback(onGroupSelected, groupFocusState, 4);
                composer.m0(groupSelectCallback);
            }
            xa.c_2 onGroupClick = (xa.c_2) groupSelectCallback;
            // The group's own count wins; otherwise the total count, if any.
            int groupChannelCount = this.groupChannelCount;
            Integer highlightedCount = groupChannelCount;
            // Examples: group 12 with total 350 gives 12, and group 0 with total 350 gives 350.
            // Both 0 or below gives null, which groupList receives as its count.
            if (groupChannelCount <= 0) {
                highlightedCount = null;
            }
            int totalChannelCount = this.totalChannelCount;
            if (highlightedCount == null) {
                highlightedCount = totalChannelCount;
                if (totalChannelCount <= 0) {
                    highlightedCount = null;
                }
            }
            float groupListWidth = 220;
            m1.m_2 baseModifier = m1.m_2.L;
            m1.p_2 groupListSize = z.b_2.B(baseModifier, groupListWidth);
            boolean favoritesOnly = this.favoritesOnly;
            // The action on the whole group list container is rebuilt when favoritesOnly,
            // onGroupSelected or selectedGroup changes, and is attached through tvClickable.
            boolean groupActionChanged = composer.g(favoritesOnly) | composer.f(onGroupSelected) | composer.f(selectedGroup);
            Object groupAction = composer.Q();
            if (groupActionChanged || groupAction == empty) {
                groupAction = new CallbackAction(favoritesOnly, onGroupSelected, selectedGroup, groupFocusState, 1);
                composer.m0(groupAction);
            }
            m1.p_2 groupListClickable = TvModifiers.tvClickable(groupListSize, null, (xa.a_2) groupAction);
            z.y_2 fillMaxHeight = z.b_2.d;
            m1.p_2 groupListBackground = t.n_2.f(groupListClickable.d(fillMaxHeight),
                    t1.s_2.c(ThemeColors.getSurface(), 0.88F), f0.f_2.a(Shapes.panel));
            float itemSpacing = Dimens.itemSpacing;
            // groupList receives the selection, all groups, the click callback, the count chosen
            // above, the per-group counts and the group scroll state.
            PlayerScreenKt.groupList(selectedGroup, groups, onGroupClick, highlightedCount, groupCounts, groupListState,
                    z.b_2.r(groupListBackground, itemSpacing), composer, 0);
            z.b_2.d(z.b_2.B(baseModifier, screenPadding), composer);
            m1.p_2 channelColumnModifier = z.o0_2.a(1.05F).d(fillMaxHeight);
            z.c_2 verticalArrangement = z.h_2.c;
            m1.e_2 horizontalAlignment = m1.b_2.X;
            z.v_2 channelColumnPolicy = z.t_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int channelColumnKeyHash = Long.hashCode(composer.T);
            v0.i1_2 channelColumnLocals = composer.l();
            m1.p_2 channelColumnMaterialized = m1.a_2.c(channelColumnModifier, composer);
            composer.f0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.p0();
            }
            v0.p_2.F(channelColumnPolicy, composer, setMeasurePolicy);
            v0.p_2.F(channelColumnLocals, composer, setLocals);
            z4.z_2.d(channelColumnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            v0.p_2.F(channelColumnMaterialized, composer, setModifier);
            // The header always formats totalChannelCount, not the per-group count chosen above.
            String header = ka.f_2.I(com.gartatix.player.R.string.live_tv_channels_header, new Object[]{totalChannelCount}, composer);
            x2.n0_2 titleStyle = Typography.sectionTitle;
            // Copies sectionTitle, passing dimens.headerFontSize as the only non-default size
            // value.
            x2.n0_2 headerStyle = x2.n0_2.a(titleStyle, 0L, this.dimens.headerFontSize, null, null, 0L, null, 0L, null, 16777213);
            y7.t0_2.b(header, null, ThemeColors.getText(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    headerStyle, composer, 0, 0, 65530);
            float smallSpacing = Dimens.smallSpacing;
            z.b_2.d(z.b_2.m(baseModifier, smallSpacing), composer);
            // Expansion is read from searchExpanded on each composition. FocusStateSetter and the
            // t.y0_2 search action are built only when their slots are empty, with no inputs
            // checked, and are reused afterwards.
            boolean expanded = (Boolean) searchExpanded.getValue();
            Object expandedSetter = composer.Q();
            if (expandedSetter == empty) {
                expandedSetter = new screens.FocusStateSetter(searchExpanded, 0);
                composer.m0(expandedSetter);
            }
            xa.c_2 onExpandedChange = (xa.c_2) expandedSetter;
            Object searchAction = composer.Q();
            if (searchAction == empty) {
                searchAction = new t.y0_2(18);
                composer.m0(searchAction);
            }
            PlayerScreenKt.searchField(searchQuery, onSearchQueryChange, expanded, onExpandedChange,
                    (xa.a_2) searchAction, composer, 27648);
            String errorMessage = this.errorMessage;
            // Each branch of the error, loading and empty checks opens a group with its own key
            // through b0 and closes it with p(false), even when it draws nothing, so either
            // outcome leaves one group at this position.
            if (errorMessage != null) {
                composer.b0(-791289212);
                z.b_2.d(z.b_2.m(baseModifier, itemSpacing), composer);
                StatusMessages.errorText(errorMessage, null, composer, 0);
                composer.p(false);
            } else {
                composer.b0(-791141218);
                composer.p(false);
            }
            boolean isLoading = this.isLoading;
            List channels = this.channels;
            // The loading line needs loading in progress, no channels yet and favorites-only mode
            // off. A favorites-only screen that is loading with no channels shows neither this
            // line nor the empty state below, and still calls channelList with an empty list.
            if (isLoading && channels.isEmpty() && !favoritesOnly) {
                composer.b0(-791056185);
                z.b_2.d(z.b_2.m(baseModifier, itemSpacing), composer);
                StatusMessages.loadingText(ka.f_2.H(com.gartatix.player.R.string.live_tv_loading, composer), null, composer, 0, 2);
                composer.p(false);
            } else {
                composer.b0(-790880322);
                composer.p(false);
            }
            z.b_2.d(z.b_2.m(baseModifier, itemSpacing), composer);
            boolean noChannels = channels.isEmpty();
            ChannelEntity selectedChannel = this.selectedChannel;
            ProgramNowNext selectedProgram = this.selectedProgram;
            v0.v0_2 focusedChannelState = this.focusedChannelState;
            // The empty state needs both no channels and isLoading false; otherwise the channel
            // list is drawn, even while isLoading is true.
            if (noChannels && !isLoading) {
                composer.b0(-790723493);
                StatusMessages.emptyState(ka.f_2.H(com.gartatix.player.R.string.live_tv_empty_title, composer),
                        ka.f_2.H(com.gartatix.player.R.string.live_tv_empty_message, composer), null, composer, 0);
                composer.p(false);
            } else {
                composer.b0(-790314138);
                // Channels are passed as selectable only when favorites-only mode is off.
                boolean selectable = !favoritesOnly;
                // The selected channel reaches channelList by its internalId and the program's
                // channel by channelKey. Each is null when there is no selected channel or no
                // selected program.
                Long selectedChannelId = selectedChannel != null ? Long.valueOf(selectedChannel.internalId) : null;
                String programChannelId;
                if (selectedProgram != null) {
                    programChannelId = selectedProgram.channelKey;
                } else {
                    programChannelId = null;
                }
                xa.c_2 onChannelFocused = this.onChannelFocused;
                boolean focusCallbackChanged = composer.f(onChannelFocused);
                Object channelFocusCallback = composer.Q();
                if (focusCallbackChanged || channelFocusCallback == empty) {
                    // Channel focus goes through StateUpdateCallback together with
                    // previewChannelState, and this callback is rebuilt only when onChannelFocused
                    // changes.
                    channelFocusCallback = new StateUpdateCallback(onChannelFocused, this.previewChannelState, 3);
                    composer.m0(channelFocusCallback);
                }
                xa.c_2 onFocus = (xa.c_2) channelFocusCallback;
                // The select handler is rebuilt when channels, selectedGroup, selectedChannel,
                // pendingChannelId, channelListState, onChannelClick or scope changes.
                // focusedChannelState is handed to it but not checked.
                boolean selectHandlerChanged = composer.h(channels) | composer.f(selectedGroup) | composer.f(selectedChannel);
                Long pendingChannelId = this.pendingChannelId;
                selectHandlerChanged |= composer.f(pendingChannelId);
                b0.a0_2 channelListState = this.channelListState;
                selectHandlerChanged |= composer.f(channelListState);
                xa.c_2 onChannelClick = this.onChannelClick;
                selectHandlerChanged |= composer.f(onChannelClick) | composer.h(scope);
                Object selectHandler = composer.Q();
                if (selectHandlerChanged || selectHandler == empty) {
                    selectHandler = new ChannelSelectHandler(focusedChannelState, channels, selectedGroup, selectedChannel,
                            pendingChannelId, channelListState, onChannelClick, scope, 0);
                    composer.m0(selectHandler);
                }
                xa.c_2 onSelect = (xa.c_2) selectHandler;
                Object keyTracker = composer.Q();
                // The tracker writing to lastKeyState is built only when its slot is empty and is
                // never rebuilt afterwards.
                if (keyTracker == empty) {
                    keyTracker = new a7.b_2(this.lastKeyState, 28);
                    composer.m0(keyTracker);
                }
                xa.c_2 onKey = (xa.c_2) keyTracker;
                PlayerScreenKt.channelList(channels, selectable, channelListState, this.epgByChannel, selectedChannelId,
                        this.favoriteIds, programChannelId, focusedChannelState, this.onToggleFavorite, this.showEpg,
                        this.onLoadMore, onFocus, onSelect, onKey, this.focusRequester, composer, 12582912);
                composer.p(false);
            }
            // Closes the channel column opened above, before the preview column begins.
            composer.p(true);
            z.b_2.d(z.b_2.B(baseModifier, screenPadding), composer);
            m1.p_2 previewColumnModifier = z.o0_2.a(1.15F).d(fillMaxHeight);
            z.v_2 previewColumnPolicy = z.t_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int previewColumnKeyHash = Long.hashCode(composer.T);
            v0.i1_2 previewColumnLocals = composer.l();
            m1.p_2 previewColumnMaterialized = m1.a_2.c(previewColumnModifier, composer);
            composer.f0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.p0();
            }
            v0.p_2.F(previewColumnPolicy, composer, setMeasurePolicy);
            v0.p_2.F(previewColumnLocals, composer, setLocals);
            z4.z_2.d(previewColumnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            v0.p_2.F(previewColumnMaterialized, composer, setModifier);
            // 16:9 area for the video preview.
            z.n_2.a(z.b_2.e(z.b_2.i(previewSlot, 1.0F), 1.7777778F), composer, 0);
            z.b_2.d(z.b_2.m(baseModifier, itemSpacing), composer);
            // The preview receives the selected channel's streamSecretRef, or null when nothing is
            // selected, along with focusedChannelState, selectedProgram and previewVolume.
            String streamUrl = selectedChannel != null ? selectedChannel.streamSecretRef : null;
            m1.p_2 previewModifier = z.w.a(z.b_2.i(baseModifier, 1.0F));
            PlayerScreenKt.previewPanel(streamUrl, focusedChannelState, selectedProgram, this.previewVolume,
                    previewModifier, composer, 48);
            // These two closes end the preview column and then the row, so the status text below
            // lands directly in the content box.
            composer.p(true);
            composer.p(true);
            boolean railExpanded = this.railExpanded;
            String statusMessage;
            // The status line is drawn only when the rail is collapsed, statusMessage is non-null
            // and N0 returns false for it. It is aligned to bottom centre in the secondary text
            // colour with the sectionTitle style.
            if (!railExpanded && (statusMessage = this.statusMessage) != null && !eb.j_2.N0(statusMessage)) {
                composer.b0(691566655);
                long secondaryText = ThemeColors.textSecondary();
                m1.g_2 bottomCenter = m1.b_2.M;
                y7.t0_2.b(statusMessage, z.b_2.v(z.r_2.a.a(bottomCenter), 0.0F, smallSpacing, 0.0F, 0.0F, 13),
                        secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                        65528);
                composer.p(false);
            } else {
                composer.b0(691846616);
                composer.p(false);
            }
            // Closes the content box, so the rail box that follows is its sibling inside the root
            // box and is emitted after it.
            composer.p(true);
            // The rail box takes the current rail width and the full height, filled with the
            // background colour in the rectangle shape.
            m1.p_2 railModifier = t.n_2.f(z.b_2.B(baseModifier, ((j3.f_2) railWidth.getValue()).L).d(fillMaxHeight),
                    ThemeColors.getBackground(), rectangleShape);
            k2.n0_2 railPolicy = z.n_2.d(topStart, false);
            int railKeyHash = Long.hashCode(composer.T);
            v0.i1_2 railLocals = composer.l();
            m1.p_2 railMaterialized = m1.a_2.c(railModifier, composer);
            composer.f0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.p0();
            }
            v0.p_2.F(railPolicy, composer, setMeasurePolicy);
            v0.p_2.F(railLocals, composer, setLocals);
            z4.z_2.d(railKeyHash, composer, setKeyHash, composer, applyKeyHash);
            v0.p_2.F(railMaterialized, composer, setModifier);
            float currentRailWidth = ((j3.f_2) railWidth.getValue()).L;
            xa.c_2 onRailKey = railState.onRailFocus;
            // The eight rail actions are bundled into a new RailActions on every composition
            // rather than cached.
            RailActions railActions = new RailActions(railFirstAction, railSecondAction, railThirdAction,
                    railFourthAction, railFifthAction, railSixthAction, railSeventhAction, railEighthAction);
            Object railItemCallback = composer.Q();
            if (railItemCallback == empty) {
                railItemCallback = new x2.z_2(14);
                composer.m0(railItemCallback);
            }
            xa.c_2 onRailItem = (xa.c_2) railItemCallback;
            // The rail's content-focus task is rebuilt when groups, scope, groupCounts,
            // groupListState or selectedGroup changes.
            boolean groupTaskChanged = composer.h(groups) | composer.h(scope) | composer.h(groupCounts)
                    | composer.f(groupListState) | composer.f(selectedGroup);
            Object groupTask = composer.Q();
            if (groupTaskChanged || groupTask == empty) {
                ActionTask task = new ActionTask(selectedGroup, scope, groups, groupCounts, groupListState, 1);
                composer.m0(task);
                groupTask = task;
            }
            xa.a_2 onRailFocusContent = (xa.a_2) groupTask;
            // sideRail receives RailDestination.LIVE as the current destination, plus the
            // visibility, width and expansion from above and railState.onRailFocus as its key
            // callback.
            SideRailKt.sideRail(RailDestination.LIVE, railVisible, currentRailWidth, railExpanded, railActions, null,
                    true, true, railEvents, onRailKey, onRailItem, onRailFocusContent, composer, 14155782, 6, 32);
            // Closes the rail box and then the root box, matching the two opens still pending.
            composer.p(true);
            composer.p(true);
        } else {
            // When T returns false, W is called instead, and none of the nodes or callbacks above
            // are touched.
            composer.W();
        }
        return ka.r_2.a;
    }
}
