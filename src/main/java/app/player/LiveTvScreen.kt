/*
 * Builds the live screen's remembered state and its D-pad wiring, then draws HomeScreenContent
 * with it. Key events are previewed at the root Box and handed to a KeyEventHandler built for the
 * current FeatureFlags mode. That handler and the RevocationCollector effect share the conflated
 * request queue, the tap flag, the two list states and the two count states, and both are rebuilt
 * when the mode changes. A SideEffect refreshes the counts after each composition, so both see the
 * sizes of the latest groups and channels. ContentListScreen's callbacks are wrapped into the
 * Action and UnaryCallback shapes HomeScreenContent takes.
 */
@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.player

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import app.db.ChannelEntity
import app.epg.ProgramNowNext
import app.flow.EventSource
import app.focus.DpadStateHolder
import app.focus.FeatureFlags
import app.focus.KeyEventHandler
import app.focus.NavRequest
import app.focus.RevocationCollector
import app.sources.PlaybackItem
import app.sync4.ImportPhase
import app.ui.functions.Action
import app.ui.functions.OneArgFunction
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.Channel

/**
 * The live screen (ContentListScreen recomposes it with the same 43 values): the live zones' D-pad (app/focus:
 * KeyEventHandler in the current mode over the group and channel lists; in LATEST_WINS the coordinator
 * (RevocationCollector.applyLatestWins) takes the requests it queues, the latest winning) around HomeScreenContent,
 * the scaffold of the group, channel and preview columns with the side rail. The values ContentListScreen leaves
 * unnamed are named by type and position; the screen does not read them.
 */
fun LiveTvScreen(channels: List<*>?, groups: List<*>?, selectedCategory: String?, favoriteKeys: Set<*>?, selected: ChannelEntity?,
    channelTotal: Int, phase7: ImportPhase?, loading: Boolean, bool9: Boolean, query: String?, status: String?, pendingChannelId: Long?,
    events13: EventSource?, long14: Long, bool15: Boolean, string16: String?, onBack: Action, item: PlaybackItem?, guide: ProgramNowNext?,
    float20: Float?, onQuery: OneArgFunction, onCategory: OneArgFunction, onPreview: OneArgFunction, onSelect: OneArgFunction,
    onFavorite: OneArgFunction, action26: Action?, bool27: Boolean, onHome: Action, onMovies: Action, onSeries: Action, onGuide: Action,
    onMyList: Action, onReload: Action, onSettings: Action, action35: Action?, action36: Action?, action37: Action?, action38: Action?,
    bool39: Boolean, string40: String?, int41: Int, fn42: OneArgFunction?, action43: Action?, composer: Composer, changed: Int, changed1: Int) =
    restartGroup(composer, 1849324617, changed, { ContentListScreen(channels, groups, selectedCategory, favoriteKeys, selected, channelTotal,
        phase7, loading, bool9, query, status, pendingChannelId, events13, long14, bool15, string16, onBack, item, guide, float20, onQuery,
        onCategory, onPreview, onSelect, onFavorite, action26, bool27, onHome, onMovies, onSeries, onGuide, onMyList, onReload, onSettings,
        action35, action36, action37, action38, bool39, string40, int41, fn42, action43, changed, changed1) }) {
    val focusedState = remember { v0.p_2.y<Any?>(null) }
    // The pair's order matters: the first is the group list and the second the channel list. The
    // key handler gets only the channel list, and the collector's name map tags the first as
    // CATEGORY and the second as CHANNEL.
    val lists = remember { b0.a0_2(LazyListState()) to b0.a0_2(LazyListState()) }
    // Row counts for the group and channel lists, both starting at 0 and set by the SideEffect
    // below.
    val counts = remember { v0.p_2.y<Any?>(0) to v0.p_2.y<Any?>(0) }
    // Remembered once, so a mode change hands the same flag to the new handler and the restarted
    // collector.
    val tapPending = remember { AtomicBoolean() }
    // CONFLATED keeps only the newest unread request, so a burst of D-pad presses leaves just the
    // last one for the collector, which is the latest-wins rule.
    val queue = remember { ib.ChannelBox(Channel(Channel.CONFLATED)) as ib.g_2<NavRequest> }
    val mode = FeatureFlags.getMode()
    val dpad = DpadStateHolder.rememberDpadState(v0.f0_2.w(currentComposer))
    // Keyed on the mode so that a flag change builds a handler for the new mode instead of keeping
    // the old one.
    val keys = remember(mode) { KeyEventHandler(mode, dpad, lists.second, tapPending, counts.first, counts.second, queue) }
    val focusManager = r1.n_2(LocalFocusManager.current)
    LaunchedEffect(mode) {
        // Restarts with the mode, in step with the handler above. The first map starts with
        // neither list marked.
        RevocationCollector().applyLatestWins(mode, tapPending, queue, counts.first, counts.second, lists.first, lists.second,
            v0.p_2.y(mapOf(lists.first to false, lists.second to false)), v0.p_2.y(mapOf(lists.first to "CATEGORY", lists.second to "CHANNEL")), focusManager)
    }
    val rowRequesters = remember { mutableMapOf<Any?, Any?>() }
    // Six holders: the one at index 4 starts null and the others start false. The destructuring
    // below takes only the first five, so optionsFor is the null one.
    val states = remember { List(6) { v0.p_2.y<Any?>(if (it == 4) null else false) as runtime.MutableStateHolder<Any?> } }
    val (expanded, searchOpen, groupFocus, previewFocused, optionsFor) = states
    // Back only closes the expanded preview. While the preview is not expanded this handler is
    // disabled, and Back passes on to the next handler.
    BackHandler(expanded.value == true) { expanded.value = false }
    // A long click (on a row or the preview's button) names the channel whose favourite it toggles.
    LaunchedEffect(optionsFor.value) { (optionsFor.value as ChannelEntity?)?.let { onFavorite.invoke(it); optionsFor.value = null } }
    val scope = rememberCoroutineScope()
    // Built once so that these objects keep their identity across recompositions.
    // HomeScreenContent receives them by index, so the order here must match the casts at its
    // call.
    val fixed = remember {
        arrayOf(focus.FocusTarget(), FocusRestorer(), jb.h_2.a(1, 5, null), v0.p_2.y<Any?>(j3.f_2(0f)), mutableMapOf<Any?, Any?>(),
            app.settle.RailChromeState(false, app.settle.RailPhase.Collapsed, unaryFn(), unaryFn()))
    }
    // Adapters from local lambdas to the interfaces HomeScreenContent takes. They are made anew on
    // each composition.
    fun action(f: () -> Any?) = object : functions.Action { override fun invoke(): Any? = f() }
    fun unary(f: (Any?) -> Any?) = object : functions.UnaryCallback { override fun invoke(p1: Any?): Any? = f(p1) }
    // The group count adds 3 to the group list's size. For example, 10 groups and 50 channels give
    // counts of 13 and 50, and null lists count as 0.
    SideEffect { counts.first.value = (groups?.size ?: 0) + 3; counts.second.value = channels?.size ?: 0 }
    // The handler's Boolean result decides whether the event is consumed before the focused child
    // sees it.
    androidx.compose.foundation.layout.Box(Modifier.fillMaxSize().onPreviewKeyEvent { keys.a(e2.b_2(it.nativeKeyEvent)) as Boolean }) {
        // The expanded flag drives the preview's full-screen layout. The first list state is
        // passed where the groups go and the second where the channels go.
        HomeScreenContent(expanded.value == true, selected, item, selected?.name, unary { true }, rowRequesters, channels,
            action { expanded.value = true }, fixed[0] as focus.FocusTarget, optionsFor, focusedState as runtime.MutableStateHolder<Any?>, previewFocused,
            fixed[1] as FocusRestorer, query, unary { onQuery.invoke(it) }, groups, gb.z_2.wrap(scope) as coroutines.LaunchScope, fixed[4] as Map<*, *>,
            lists.first, selectedCategory, fixed[2] as input.KeyBindings, action { onBack.invoke() }, m1.m_2.L, searchOpen,
            fixed[3] as runtime.ObservableState<*>, fixed[5] as app.settle.RailChromeState, false, null,
            unary { onCategory.invoke(it) }, 0, channelTotal, false, groupFocus, app.theme.TvDimensLocal.DEFAULT,
            status, loading, guide, lists.second, favoriteKeys, false,
            action { Unit }, unary { onPreview.invoke(it) }, pendingChannelId,
            unary { onSelect.invoke(it) }, null, action { onHome.invoke() }, action { Unit }, action { onMovies.invoke() },
            action { onSeries.invoke() }, action { onGuide.invoke() }, action { onMyList.invoke() }, action { onReload.invoke() },
            action { onSettings.invoke() }, true).invoke(v0.f0_2.w(currentComposer), 1)
    }
}

/**
 * A callback that does nothing, used for both of the rail chrome's hooks.
 */
private fun unaryFn() = object : xa.UnaryFunction { override fun invoke(p1: Any?): Any? = Unit }
