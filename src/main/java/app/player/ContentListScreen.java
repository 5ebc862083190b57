/*
 * Wraps one call to PlayerScreenKt.LiveTvScreen as a two-argument function. The constructor
 * captures the screen's inputs: lists, strings, flags, state holders and callbacks. invoke replays
 * them with the composer it is given. Nothing is computed or changed here, and the fields are
 * final and set once, so each invoke passes the same references in the same order. The only
 * derived values are the two flag words built through ComposeOps.updateChangedFlags just before
 * the call.
 */
package app.player;

import app.db.ChannelEntity;
import app.epg.ProgramNowNext;
import app.flow.EventSource;
import app.sync4.ImportPhase;
import app.sources.PlaybackItem;
import app.ui.compose.ComposeOps;
import app.ui.compose.UiComposer;
import app.ui.functions.Action;
import app.ui.functions.OneArgFunction;
import app.ui.functions.TwoArgFunction;
import app.ui.resources.UnitResult;
import java.util.List;
import java.util.Set;

/**
 * The constructor parameters, the field declarations and the LiveTvScreen call must stay in step.
 * A value is tied to its slot only by position, and many slots share a type (several Action and
 * OneArgFunction fields), so a swap would still compile.
 */
public final class ContentListScreen implements TwoArgFunction {
    public final /* synthetic */ List $items;
    public final /* synthetic */ List $allItems;
    public final /* synthetic */ String $title;
    public final /* synthetic */ Set $selectedGroups;
    public final /* synthetic */ ChannelEntity $favoriteChannels;
    public final /* synthetic */ int $playCount;
    public final /* synthetic */ ImportPhase $playTime;
    public final /* synthetic */ boolean $selectedTabTitle;
    public final /* synthetic */ boolean $lineSource;
    public final /* synthetic */ String $groups;
    public final /* synthetic */ String $allGroups;
    /**
     * $selectedTabIndex is a boxed Long and can hold null, while $nowMillis beside it is a
     * primitive long that cannot.
     */
    public final /* synthetic */ Long $selectedTabIndex;
    public final /* synthetic */ EventSource $updateFavorite;
    public final /* synthetic */ long $nowMillis;
    public final /* synthetic */ boolean $selectedGroup;
    public final /* synthetic */ String $context;
    public final /* synthetic */ Action $recently;
    public final /* synthetic */ PlaybackItem $channels;
    public final /* synthetic */ ProgramNowNext $favoriteGroups;
    public final /* synthetic */ Float $refresh;
    public final /* synthetic */ OneArgFunction $onChannelPlay;
    public final /* synthetic */ OneArgFunction $myGroups;
    public final /* synthetic */ OneArgFunction $onAddFavorite;
    public final /* synthetic */ OneArgFunction $onRemoveFavorite;
    public final /* synthetic */ OneArgFunction $updateGroups;
    public final /* synthetic */ Action $toggleCategorySelection;
    public final /* synthetic */ boolean $isLoading;
    public final /* synthetic */ Action $favoriteItem;
    public final /* synthetic */ Action $islive;
    public final /* synthetic */ Action $onNavigate;
    public final /* synthetic */ Action $onShare;
    public final /* synthetic */ Action $onToggleSelectMode;
    public final /* synthetic */ Action $onSelectAllGroups;
    public final /* synthetic */ Action $onClearGroups;
    public final /* synthetic */ Action $updateTabTitle;
    public final /* synthetic */ Action $onClickLive;
    public final /* synthetic */ Action $onLongClickLive;
    public final /* synthetic */ Action $onReorderMode;
    public final /* synthetic */ boolean $all;
    public final /* synthetic */ String $allList;
    public final /* synthetic */ int $selectedContentType;
    public final /* synthetic */ OneArgFunction $filterGroup;
    public final /* synthetic */ Action $fetchImportMethod;
    public final /* synthetic */ int $readOnly;

    /**
     * Each parameter is copied to the field in the same position; the last int becomes $readOnly,
     * which feeds the second flag word rather than being handed to LiveTvScreen itself.
     */
    public ContentListScreen(List list, List list2, String str, Set set, ChannelEntity channelEntity, int i, ImportPhase importPhase, boolean z, boolean z2, String str2, String str3, Long l, EventSource eventSource, long j, boolean z3, String str4, Action action, PlaybackItem playbackItem, ProgramNowNext programNowNext, Float f, OneArgFunction function1, OneArgFunction function12, OneArgFunction function13, OneArgFunction function14, OneArgFunction function15, Action action2, boolean z4, Action action3, Action action4, Action action5, Action action6, Action action7, Action action8, Action action9, Action action10, Action action11, Action action12, Action action13, boolean z5, String str5, int i2, OneArgFunction function16, Action action14, int i3, int i4) {
        this.$items = list;
        this.$allItems = list2;
        this.$title = str;
        this.$selectedGroups = set;
        this.$favoriteChannels = channelEntity;
        this.$playCount = i;
        this.$playTime = importPhase;
        this.$selectedTabTitle = z;
        this.$lineSource = z2;
        this.$groups = str2;
        this.$allGroups = str3;
        this.$selectedTabIndex = l;
        this.$updateFavorite = eventSource;
        this.$nowMillis = j;
        this.$selectedGroup = z3;
        this.$context = str4;
        this.$recently = action;
        this.$channels = playbackItem;
        this.$favoriteGroups = programNowNext;
        this.$refresh = f;
        this.$onChannelPlay = function1;
        this.$myGroups = function12;
        this.$onAddFavorite = function13;
        this.$onRemoveFavorite = function14;
        this.$updateGroups = function15;
        this.$toggleCategorySelection = action2;
        this.$isLoading = z4;
        this.$favoriteItem = action3;
        this.$islive = action4;
        this.$onNavigate = action5;
        this.$onShare = action6;
        this.$onToggleSelectMode = action7;
        this.$onSelectAllGroups = action8;
        this.$onClearGroups = action9;
        this.$updateTabTitle = action10;
        this.$onClickLive = action11;
        this.$onLongClickLive = action12;
        this.$onReorderMode = action13;
        this.$all = z5;
        this.$allList = str5;
        this.$selectedContentType = i2;
        this.$filterGroup = function16;
        this.$fetchImportMethod = action14;
        this.$readOnly = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the UiComposer driving this call; any other type fails here
        // with a ClassCastException before any screen code runs.
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The cast and getClass on the previous line only require the second argument to be a
        // non-null Integer; its value is never read, and the first flag word is built from the
        // constant 1 instead.
        int changedFlags = ComposeOps.updateChangedFlags(1);
        // The second flag word comes from the captured $readOnly, so the value stored at
        // construction is reused unchanged on every invoke.
        int changedFlags2 = ComposeOps.updateChangedFlags(this.$readOnly);
        // Every field except $readOnly is forwarded in declaration order, followed by the composer
        // and the two flag words, so LiveTvScreen receives exactly the references captured at
        // construction.
        PlayerScreenKt.LiveTvScreen(this.$items, this.$allItems, this.$title, this.$selectedGroups, this.$favoriteChannels, this.$playCount, this.$playTime, this.$selectedTabTitle, this.$lineSource, this.$groups, this.$allGroups, this.$selectedTabIndex, this.$updateFavorite, this.$nowMillis, this.$selectedGroup, this.$context, this.$recently, this.$channels, this.$favoriteGroups, this.$refresh, this.$onChannelPlay, this.$myGroups, this.$onAddFavorite, this.$onRemoveFavorite, this.$updateGroups, this.$toggleCategorySelection, this.$isLoading, this.$favoriteItem, this.$islive, this.$onNavigate, this.$onShare, this.$onToggleSelectMode, this.$onSelectAllGroups, this.$onClearGroups, this.$updateTabTitle, this.$onClickLive, this.$onLongClickLive, this.$onReorderMode, this.$all, this.$allList, this.$selectedContentType, this.$filterGroup, this.$fetchImportMethod, composer, changedFlags, changedFlags2);
        // Returns the shared UnitResult instance; the screen call itself yields nothing to the
        // caller.
        return UnitResult.INSTANCE;
    }
}
