/*
 * Composable body of the home screen that splits 54 captured values between a live-video lambda
 * and a full-screen lambda and passes both to PlayerScreenKt.HomeScaffold. When the composer
 * agrees to run, invoke copies each field into a local and builds a LiveVideoContent from twelve
 * of them and a LiveTvScreen from 51. It then passes expanded and both lambdas to the scaffold;
 * otherwise it skips the group. The only state is these final fields, so each run rebuilds both
 * lambdas from the same values.
 */
package app.player;

import app.db.ChannelEntity;
import app.epg.ProgramNowNext;
import app.settle.RailChromeState;
import app.sources.PlaybackItem;
import app.theme.TvDimens;

import app.ui.resources.UnitResult;
import coroutines.LaunchScope;
import focus.FocusTarget;
import functions.Action;
import functions.BinaryCallback;
import functions.UnaryCallback;
import input.KeyBindings;
import lambdas.ComposableBody;
import lambdas.ComposableLambdaFactory;
import modifier.Modifier3;
import runtime.ComposeHost;
import runtime.MutableStateHolder;
import runtime.ObservableState;

import java.util.List;
import java.util.Map;
import java.util.Set;

// Composable lambda class — HomeScreen composable body
public final class HomeScreenContent implements BinaryCallback {

    /**
     * Used three times: as the first argument of the scaffold, the third of LiveVideoContent and
     * the second of LiveTvScreen.
     */
    public final boolean expanded;
    public final ChannelEntity channel;
    /**
     * playbackItem, channelTitle and onBack go only into LiveVideoContent; they are the three
     * fields LiveTvScreen does not receive.
     */
    public final PlaybackItem playbackItem;
    public final String channelTitle;
    public final UnaryCallback onChannelSelected;
    /**
     * rowRequesters and sectionItems are both raw Maps. rowRequesters is sixth in LiveVideoContent
     * and thirtieth in LiveTvScreen, and sectionItems is seventh in LiveTvScreen, so the compiler
     * will not catch a swap.
     */
    public final Map rowRequesters;
    public final List channels;
    public final Action onBack;
    public final FocusTarget playerFocus;
    /**
     * LiveTvScreen takes these three in a different order than LiveVideoContent: focusedChannel
     * comes earlier, then controlsState before playerState.
     */
    public final MutableStateHolder playerState;
    public final MutableStateHolder focusedChannel;
    public final MutableStateHolder controlsState;
    /**
     * The first argument of LiveTvScreen and used nowhere else.
     */
    public final FocusRestorer uiState;
    /**
     * sectionTitle, selectedId, filterText and statusText are all Strings, at positions 3, 9, 17
     * and 24 of LiveTvScreen, so a mix-up among them still compiles.
     */
    public final String sectionTitle;
    public final UnaryCallback onSectionSelected;
    public final List sections;
    public final LaunchScope scope;
    public final Map sectionItems;
    /**
     * sectionListState and guideListState share a type and sit eighth and twenty-ninth in
     * LiveTvScreen, so swapping them would still compile.
     */
    public final b0.a0_2 sectionListState;
    public final String selectedId;
    public final KeyBindings keyBindings;
    public final Action onOpenSearch;
    public final Modifier3 modifier;
    public final MutableStateHolder focusedIndexState;
    public final ObservableState railState;
    public final RailChromeState railChrome;
    public final boolean railVisible;
    public final String filterText;
    public final UnaryCallback onFilterChange;
    /**
     * columns and rows are adjacent ints (19th and 20th) in LiveTvScreen, so swapping them would
     * also still compile.
     */
    public final int columns;
    public final int rows;
    /**
     * The booleans reach LiveTvScreen at positions 2, 16, 21, 25, 34 and 51: expanded,
     * railVisible, compact, locked, favoritesOnly and showDebug.
     */
    public final boolean compact;
    public final MutableStateHolder scrollState;
    public final TvDimens dimens;
    public final String statusText;
    public final boolean locked;
    /**
     * Sits 28th, between channel and guideListState.
     */
    public final ProgramNowNext programNowNext;
    public final b0.a0_2 guideListState;
    public final Set favoriteIds;
    public final boolean favoritesOnly;
    public final Action onToggleFavorites;
    public final UnaryCallback onProgramSelected;
    /**
     * currentTime and progress are boxed and handed on without unboxing, so a null value does not
     * fail in this class.
     */
    public final Long currentTime;
    public final UnaryCallback onSeek;
    public final Float progress;
    /**
     * The eight actions from onPlay to onExit are LiveTvScreen's last arguments before showDebug,
     * in this same order.
     */
    public final Action onPlay;
    public final Action onPause;
    public final Action onNext;
    public final Action onPrevious;
    public final Action onRewind;
    public final Action onForward;
    public final Action onSettings;
    public final Action onExit;
    public final boolean showDebug;

    /**
     * Stores every argument as given, with no null checks, in the same order as the field
     * declarations.
     */
    public HomeScreenContent(boolean expanded, ChannelEntity channel, PlaybackItem playbackItem, String channelTitle,
            UnaryCallback onChannelSelected, Map rowRequesters, List channels, Action onBack, FocusTarget playerFocus,
            MutableStateHolder playerState, MutableStateHolder focusedChannel, MutableStateHolder controlsState,
            FocusRestorer uiState, String sectionTitle, UnaryCallback onSectionSelected, List sections, LaunchScope scope,
            Map sectionItems, b0.a0_2 sectionListState, String selectedId, KeyBindings keyBindings,
            Action onOpenSearch, Modifier3 modifier, MutableStateHolder focusedIndexState, ObservableState railState,
            RailChromeState railChrome, boolean railVisible, String filterText, UnaryCallback onFilterChange,
            int columns, int rows, boolean compact, MutableStateHolder scrollState, TvDimens dimens,
            String statusText, boolean locked, ProgramNowNext programNowNext, b0.a0_2 guideListState,
            Set favoriteIds, boolean favoritesOnly, Action onToggleFavorites, UnaryCallback onProgramSelected,
            Long currentTime, UnaryCallback onSeek, Float progress, Action onPlay, Action onPause, Action onNext,
            Action onPrevious, Action onRewind, Action onForward, Action onSettings, Action onExit,
            boolean showDebug) {
        this.expanded = expanded;
        this.channel = channel;
        this.playbackItem = playbackItem;
        this.channelTitle = channelTitle;
        this.onChannelSelected = onChannelSelected;
        this.rowRequesters = rowRequesters;
        this.channels = channels;
        this.onBack = onBack;
        this.playerFocus = playerFocus;
        this.playerState = playerState;
        this.focusedChannel = focusedChannel;
        this.controlsState = controlsState;
        this.uiState = uiState;
        this.sectionTitle = sectionTitle;
        this.onSectionSelected = onSectionSelected;
        this.sections = sections;
        this.scope = scope;
        this.sectionItems = sectionItems;
        this.sectionListState = sectionListState;
        this.selectedId = selectedId;
        this.keyBindings = keyBindings;
        this.onOpenSearch = onOpenSearch;
        this.modifier = modifier;
        this.focusedIndexState = focusedIndexState;
        this.railState = railState;
        this.railChrome = railChrome;
        this.railVisible = railVisible;
        this.filterText = filterText;
        this.onFilterChange = onFilterChange;
        this.columns = columns;
        this.rows = rows;
        this.compact = compact;
        this.scrollState = scrollState;
        this.dimens = dimens;
        this.statusText = statusText;
        this.locked = locked;
        this.programNowNext = programNowNext;
        this.guideListState = guideListState;
        this.favoriteIds = favoriteIds;
        this.favoritesOnly = favoritesOnly;
        this.onToggleFavorites = onToggleFavorites;
        this.onProgramSelected = onProgramSelected;
        this.currentTime = currentTime;
        this.onSeek = onSeek;
        this.progress = progress;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onRewind = onRewind;
        this.onForward = onForward;
        this.onSettings = onSettings;
        this.onExit = onExit;
        this.showDebug = showDebug;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The host must pass the composer first and the changed bits as an Integer second, or the
        // casts throw.
        ComposeHost composer = (ComposeHost) obj;
        int changed = (Integer) obj2;
        // The composer receives bit 0 of changed and whether its low two bits differ from 2;
        // changed 2 yields 0 and false.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ChannelEntity channel = this.channel;
            PlaybackItem playbackItem = this.playbackItem;
            boolean expanded = this.expanded;
            String channelTitle = this.channelTitle;
            UnaryCallback onChannelSelected = this.onChannelSelected;
            Map rowRequesters = this.rowRequesters;
            List channels = this.channels;
            Action onBack = this.onBack;
            FocusTarget playerFocus = this.playerFocus;
            MutableStateHolder playerState = this.playerState;
            MutableStateHolder focusedChannel = this.focusedChannel;
            MutableStateHolder controlsState = this.controlsState;
            // The video lambda is created with a fixed key on every run and captures the field
            // values current at that moment.
            ComposableBody videoContent = ComposableLambdaFactory.create(1958036148,
                    new LiveVideoContent(channel, playbackItem, expanded, channelTitle, onChannelSelected,
                            rowRequesters, channels, onBack, playerFocus, playerState, focusedChannel, controlsState),
                    composer);
            FocusRestorer uiState = this.uiState;
            String sectionTitle = this.sectionTitle;
            UnaryCallback onSectionSelected = this.onSectionSelected;
            List sections = this.sections;
            LaunchScope scope = this.scope;
            Map sectionItems = this.sectionItems;
            b0.a0_2 sectionListState = this.sectionListState;
            String selectedId = this.selectedId;
            KeyBindings keyBindings = this.keyBindings;
            Action onOpenSearch = this.onOpenSearch;
            Modifier3 modifier = this.modifier;
            MutableStateHolder focusedIndexState = this.focusedIndexState;
            ObservableState railState = this.railState;
            RailChromeState railChrome = this.railChrome;
            boolean railVisible = this.railVisible;
            String filterText = this.filterText;
            UnaryCallback onFilterChange = this.onFilterChange;
            int columns = this.columns;
            int rows = this.rows;
            boolean compact = this.compact;
            MutableStateHolder scrollState = this.scrollState;
            TvDimens dimens = this.dimens;
            String statusText = this.statusText;
            boolean locked = this.locked;
            ProgramNowNext programNowNext = this.programNowNext;
            b0.a0_2 guideListState = this.guideListState;
            Set favoriteIds = this.favoriteIds;
            boolean favoritesOnly = this.favoritesOnly;
            Action onToggleFavorites = this.onToggleFavorites;
            UnaryCallback onProgramSelected = this.onProgramSelected;
            Long currentTime = this.currentTime;
            UnaryCallback onSeek = this.onSeek;
            Float progress = this.progress;
            Action onPlay = this.onPlay;
            Action onPause = this.onPause;
            Action onNext = this.onNext;
            Action onPrevious = this.onPrevious;
            Action onRewind = this.onRewind;
            Action onForward = this.onForward;
            Action onSettings = this.onSettings;
            Action onExit = this.onExit;
            boolean showDebug = this.showDebug;
            // expanded goes both to the scaffold and into LiveTvScreen. channels, channel,
            // rowRequesters, onChannelSelected, playerFocus and the player, focused-channel and controls
            // states are passed to both lambdas, so the video and the screen share the same state
            // holders. LiveTvScreen's argument order differs from the field order here. It is
            // positional, so any added or moved value must follow that constructor's parameter
            // list, not the field list.
            PlayerScreenKt.HomeScaffold(
                    expanded,
                    videoContent,
                    ComposableLambdaFactory.create(-659583906, new LiveTvScreen(
                            uiState,
                            expanded,
                            sectionTitle,
                            onSectionSelected,
                            sections,
                            scope,
                            sectionItems,
                            sectionListState,
                            selectedId,
                            keyBindings,
                            onOpenSearch,
                            modifier,
                            focusedIndexState,
                            railState,
                            railChrome,
                            railVisible,
                            filterText,
                            onFilterChange,
                            columns,
                            rows,
                            compact,
                            scrollState,
                            dimens,
                            statusText,
                            locked,
                            channels,
                            channel,
                            programNowNext,
                            guideListState,
                            rowRequesters,
                            favoriteIds,
                            focusedChannel,
                            onChannelSelected,
                            favoritesOnly,
                            onToggleFavorites,
                            onProgramSelected,
                            currentTime,
                            onSeek,
                            playerFocus,
                            controlsState,
                            playerState,
                            progress,
                            onPlay,
                            onPause,
                            onNext,
                            onPrevious,
                            onRewind,
                            onForward,
                            onSettings,
                            onExit,
                            showDebug
                    ), composer),
                    composer,
                    432
            );
        } else {
            // When the composer declines, neither lambda is built and the scaffold is not called.
            composer.skipToGroupEnd();
        }
        // Returns the shared unit result whether or not the body ran.
        return UnitResult.INSTANCE;
    }
}
