package app.player.ui

import androidx.compose.foundation.basicMarquee
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.unit.dp
import app.focus.CatalogUiState
import app.focus.FocusNodeType
import app.focus.FocusedNodeState
import app.focus.KeyPerfTrace
import app.focus.KeyPerfTracer
import app.focus.NavRequest
import app.focus.PosterRequestKey
import app.input.DirectionNames
import app.log.RedactingLog

/**
 * Helpers of the live TV D-pad coordinator (KeyEventHandler queues NavRequests latest-wins; RevocationCollector hands each
 * to dispatchKey) and of the poster loaders. The zone lists are the category list and the channel list.
 */
open class PlayerUtils {
    companion object {
        /** NavHost by graph (the screen host's); its recompose block is RecompositionUpdater. */
        @JvmStatic
        fun renderSection(navController: app.lazy.prefetch.NavController, navGraph: androidx.navigation.NavGraph, scope: modifier.Modifier3,
            modifierFactory: modifier.ModifierFactory, enter: functions.Function1, exit: functions.Function1, popEnter: functions.Function1,
            popExit: functions.Function1, composer: runtime.Composer, changed: Int) =
            NavHosts.renderSection(navController, navGraph, scope, modifierFactory, enter, exit, popEnter, popExit, composer, changed)

        /** NavHost by start route; its recompose block is ContentInvoker. */
        @JvmStatic
        fun renderContent(navController: app.lazy.prefetch.NavController, key: String, scope: modifier.Modifier3,
            modifierFactory: modifier.ModifierFactory, enter: functions.Function1, exit: functions.Function1, popEnter: functions.Function1,
            popExit: functions.Function1, builder: functions.Function1, composer: runtime.Composer, changed: Int, changed2: Int) =
            NavHosts.renderContent(navController, key, scope, modifierFactory, enter, exit, popEnter, popExit, builder, composer, changed, changed2)

        @JvmStatic
        fun directionName(direction: Int): String = DirectionNames.describe(direction)

        /** An up or down move inside the category or channel list: the coordinator's own work. */
        @JvmStatic
        fun isCategoryOrChannel(zone: FocusNodeType?, direction: Int): Boolean =
            (zone == FocusNodeType.CATEGORY || zone == FocusNodeType.CHANNEL) && (direction == 5 || direction == 6)

        /** Whether the move from index stays inside its zone's list (categoryCount or channelCount items). */
        @JvmStatic
        fun shouldHoldRequest(index: Int, direction: Int, categoryCount: Int, channelCount: Int, zone: FocusNodeType?): Boolean {
            val count = if (zone == FocusNodeType.CATEGORY) categoryCount else channelCount
            val target = index + if (direction == 6) 1 else -1
            return target in 0 until count
        }

        @JvmStatic
        suspend fun dispatchKey(
            command: NavRequest, categoryCount: Int, channelCount: Int, categoryList: b0.a0_2, channelList: b0.a0_2,
            smooth: Map<b0.a0_2, Boolean>, tags: Map<b0.a0_2, String?>, focus: r1.n_2,
        ): Any? = dispatchNavRequest(command, categoryCount, channelCount, categoryList, channelList, smooth, tags, focus)

        /**
         * Scroll-then-focus for one request: the target index (clamped to the zone's list) is scrolled into view,
         * smoothly where the list asks for it, then focus moves one step in the request's direction.
         */
        @JvmStatic
        suspend fun dispatchNavRequest(
            request: NavRequest, categoryCount: Int, channelCount: Int, categoryList: b0.a0_2, channelList: b0.a0_2,
            smooth: Map<b0.a0_2, Boolean>, tags: Map<b0.a0_2, String?>, focus: r1.n_2,
        ): Any? {
            val category = request.zone == FocusNodeType.CATEGORY
            val list = if (category) categoryList else channelList
            val count = if (category) categoryCount else channelCount
            if (count <= 0) return false
            val target = request.requestedIndex.coerceIn(0, count - 1)
            val visible = list.a.layoutInfo.visibleItemsInfo
            if (visible.none { it.index == target }) {
                KeyPerfTrace.scrollActions.incrementAndGet()
                if (smooth[list] == true) list.a.animateScrollToItem(target, 0) else list.a.scrollToItem(target, 0)
            }
            val moved = focus.moveFocus(if (request.direction == 6) FocusDirection.Down else FocusDirection.Up)
            KeyPerfTrace.recordFocusAction()
            FocusedNodeState.setFocusedNode(request.zone, target)
            KeyPerfTrace.recordKeyEvidenceFinal(request.zone.name, target)
            RedactingLog.log("ORDER031B4-PERF03 NAV_DISPATCH seq=" + request.sequence + " list=" + tags[list] + " target=" + target + " moved=" + moved)
            return moved
        }

        /** The poster request for a card of the given size: null without a URL or a size; the key is the URL at that size. */
        @JvmStatic
        fun buildPosterRequest(widthPx: Int, heightPx: Int, url: String?): PosterRequestKey? {
            if (url.isNullOrBlank() || widthPx <= 0 || heightPx <= 0) return null
            return PosterRequestKey(widthPx, heightPx, url, url + "@" + widthPx + "x" + heightPx)
        }

        /**
         * The VOD player's track panel (ContentSlot kind 2): the audio tracks (trackType AUDIO or BOTH) and the subtitle tracks
         * (SUBTITLES or BOTH) as buttons, the selected one marked; a click hands the track to onAudio / onSubtitle; then
         * subtitles off and close.
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun renderTrackPicker(audio: List<*>, subtitles: List<*>, onAudio: Function1<Any?, Any?>, onSubtitle: Function1<Any?, Any?>,
            onSubtitlesOff: Function0<Any?>, onClose: Function0<Any?>, modifier: androidx.compose.ui.Modifier, trackType: app.ui2.TrackType) {
            androidx.compose.foundation.layout.Column(modifier, verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
                if (trackType != app.ui2.TrackType.SUBTITLES) audio.forEach { TrackButton(it) { onAudio.invoke(it) } }
                if (trackType != app.ui2.TrackType.AUDIO) {
                    subtitles.forEach { TrackButton(it) { onSubtitle.invoke(it) } }
                    androidx.compose.material3.OutlinedButton({ onSubtitlesOff.invoke() }) {
                        androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.gartatix.player.R.string.player_subtitles_off))
                    }
                }
                androidx.compose.material3.OutlinedButton({ onClose.invoke() }) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.gartatix.player.R.string.player_tracks_close))
                }
            }
        }

        @androidx.compose.runtime.Composable
        private fun TrackButton(track: Any?, onClick: () -> Unit) {
            val option = track as? playback.TrackOption
            val label = option?.let { it.label ?: it.language } ?: track.toString()
            androidx.compose.material3.Button(onClick) { androidx.compose.material3.Text(if (option?.selected == true) "✓ $label" else label) }
        }

        /** A label in [style], bold when [emphasized]; one line when [singleLine], else up to [maxLines] (ScreenContent's poster label). */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun drawValueText(text: String, emphasized: Boolean, style: x2.n0_2, modifier: androidx.compose.ui.Modifier? = null, singleLine: Boolean = false,
            maxLines: Int? = null) {
            androidx.compose.material3.Text(text, modifier ?: androidx.compose.ui.Modifier, style = style.s,
                fontWeight = if (emphasized) androidx.compose.ui.text.font.FontWeight.Bold else null,
                maxLines = if (singleLine) 1 else maxLines ?: Int.MAX_VALUE)
        }

        /** [text] without the separators (white space, : . _ | dashes) at its ends: what is left of an episode title once a series name or an S01E02 marker is cut off. */
        @JvmStatic
        fun trimSeparators(text: String): String = text.trim { it.isWhitespace() || it in ":._|\u2013\u2014-" }

        /**
         * The focus sync of a held D-pad key (EpgDownloadJob's focus-sync form, one call per CatalogUiState.channel signal;
         * KeyEventHandler folds the repeats into one hold: target = the index it began at, lastDirection = its step). While the
         * hold lasts, the held list's target moves one item in the hold's direction, clamped to the list, and is scrolled into
         * view (smoothly where the list asks for it); the release hands the target to FocusedNodeState. Traced under
         * KeyPerfTracer's hold reasons (4 no own list, 5 clamped, 6 no list, 7 commit, 15 scroll only).
         */
        @JvmStatic
        suspend fun syncFocusedZone(signalNanos: Long, categoryCount: Int, channelCount: Int, categoryList: b0.a0_2?, channelList: b0.a0_2?,
            smooth: Map<b0.a0_2, Boolean>?, tags: Map<b0.a0_2, String?>?): Any? {
            val zone = FocusedNodeState.getFocusedNode()
            val forward = CatalogUiState.lastDirection.get() >= 0
            val from = CatalogUiState.target.get()
            fun trace(reason: Int, to: Int) = KeyPerfTracer.recordEvent(false, forward, reason, zone, to, from, -1, -1, false, false, null, 1, 0, 0)
            if (!isCategoryOrChannel(zone, if (forward) 6 else 5)) return false.also { trace(4, from) }
            if (!CatalogUiState.frameActive.get()) {
                if (from < 0) return false
                FocusedNodeState.setFocusedNode(zone, from)
                CatalogUiState.target.set(-1)
                return true.also { trace(7, from) }
            }
            val category = zone == FocusNodeType.CATEGORY
            val list = (if (category) categoryList else channelList) ?: return false.also { trace(6, from) }
            val count = if (category) categoryCount else channelCount
            val to = (from + if (forward) 1 else -1).coerceIn(0, maxOf(count - 1, 0))
            if (count <= 0 || to == from) return false.also { trace(5, to) }
            CatalogUiState.target.set(to)
            CatalogUiState.lastIndex.set(to)
            CatalogUiState.timestampNanos.set(signalNanos)
            KeyPerfTrace.scrollActions.incrementAndGet()
            if (smooth?.get(list) == true) list.a.animateScrollToItem(to, 0) else list.a.scrollToItem(to, 0)
            trace(15, to)
            RedactingLog.log("ORDER031B4-PERF03 HOLD_SYNC list=" + tags?.get(list) + " target=" + to)
            return true
        }

        /**
         * A poster card's title over its gradient (GridHeaderContent): one line in [style], full white when [focused] (dimmed
         * otherwise), scrolling sideways while focused when [marquee] (else cut with an ellipsis); [maxLines] lines when given.
         */
        @JvmStatic
        @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
        @androidx.compose.runtime.Composable
        fun TitleText(text: String, focused: Boolean?, style: x2.n0_2, modifier: androidx.compose.ui.Modifier? = null, marquee: Boolean,
            maxLines: Int?) {
            val scroll = marquee && focused == true
            androidx.compose.material3.Text(text,
                (modifier ?: androidx.compose.ui.Modifier).then(if (scroll) androidx.compose.ui.Modifier.basicMarquee() else androidx.compose.ui.Modifier),
                color = androidx.compose.ui.graphics.Color.White.copy(alpha = if (focused == true) 1f else 0.8f), style = style.s,
                maxLines = maxLines ?: 1, softWrap = !scroll, overflow = if (scroll) androidx.compose.ui.text.style.TextOverflow.Clip
                else androidx.compose.ui.text.style.TextOverflow.Ellipsis)
        }

        /** Offset.round: a packed x/y float pair rounded to a packed x/y int pair (DispatchAction kind 15). */
        @JvmStatic
        fun roundPosition(packed: Long): Long {
            val x = kotlin.math.round(Float.fromBits((packed shr 32).toInt())).toInt()
            val y = kotlin.math.round(Float.fromBits(packed.toInt())).toInt()
            return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
        }

        /** A label in its text style with its recompose block (app.controls.ControlHelpers.styledLabel). */
        @JvmStatic
        fun styledLabel(text: String, bold: Boolean, style: app.mapping.TextAppearance?, modifier: app.modifier.UiModifier?, enabled: Boolean,
            shadow: app.graphics.GraphicsStyle?, composer: app.compose.graphics.Composer, changed: Int, defaults: Int) =
            app.controls.ControlHelpers.styledLabel(text, bold, style, modifier, enabled, shadow, composer, changed, defaults)

        /** A text button with its recompose block (app.player.ui.ButtonFrames). */
        @JvmStatic
        fun ButtonFrame(id: Int, title: String, onClick: xa.a_2, modifier: m1.p_2?, requester: r1.z_2?, enabled: Boolean, selected: Boolean,
            visible: Boolean, focused: Boolean, elevation: Float, startSpacing: Float, endSpacing: Float, contentColor: xa.c_2?,
            composer: v0.f0_2, changed: Int, changed1: Int) = ButtonFrames.ButtonFrame(id, title, onClick, modifier, requester, enabled,
            selected, visible, focused, elevation, startSpacing, endSpacing, contentColor, composer, changed, changed1)

        /** A channel row's name (ChannelRowContent) in [style] and [color], one line, scrolling sideways while [selected] when [marquee]. */
        @JvmStatic
        @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
        @androidx.compose.runtime.Composable
        fun ChannelNameText(text: String, selected: Boolean, style: x2.n0_2, modifier: androidx.compose.ui.Modifier, marquee: Boolean,
            color: t1.s_2? = null) {
            val scroll = marquee && selected
            androidx.compose.material3.Text(text, modifier.then(if (scroll) androidx.compose.ui.Modifier.basicMarquee() else androidx.compose.ui.Modifier),
                color = if (color != null) androidx.compose.ui.graphics.Color(color.a.toULong()) else androidx.compose.ui.graphics.Color.Unspecified,
                style = style.s, maxLines = 1, overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis)
        }
    }
}
