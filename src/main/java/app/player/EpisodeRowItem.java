/*
 * Builds one row of an episode list. l() takes the episode at the given index, resolves its focus
 * requester, registers it in progressByKey through a DisposableMapRegister and looks up saved
 * playback progress by stableId. It derives a short label by removing the series name and any
 * leading season/episode marker from the raw title, then builds play, focus and scroll callbacks
 * and passes everything to PlayerScreenKt.EpisodeRow. Each derived object is kept across runs
 * through composer.Q and m0. It is rebuilt only when one of its inputs is reported changed or the
 * slot holds v0.j_2.a.
 */
package app.player;

import app.browse.BrowseLambda;
import app.db.EpisodeEntity;
import app.db.PlaybackProgressEntity;
import app.db.SeriesEntity;
import app.player.ui.PlayerUtils;
import app.text.StringBuilderHelper;
import app.util.MiscUtils;
import com.gartatix.player.R;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class EpisodeRowItem implements xa.g_2 {
    public final List episodes;
    public final String seriesName;
    public final Map progressByKey;
    public final String playlistTitle;
    public final SeriesEntity series;
    public final xa.g_2 contentItem;
    public final v0.b1_2 focusIndex;
    public final Map progressMap;
    public final v0.v0_2 focusState;
    public final v0.b1_2 scrollState;
    public final v0.v0_2 nowPlayingState;
    public final r1.z_2 defaultFocusRequester;
    public final v0.j2_2 seriesMapState;

    public EpisodeRowItem(List episodes, String seriesName, Map progressByKey, String playlistTitle,
                             SeriesEntity series, xa.g_2 contentItem, v0.b1_2 focusIndex,
                             Map progressMap, v0.v0_2 focusState, v0.b1_2 scrollState,
                             v0.v0_2 nowPlayingState, r1.z_2 defaultFocusRequester, v0.j2_2 seriesMapState) {
        this.episodes = episodes;
        this.seriesName = seriesName;
        this.progressByKey = progressByKey;
        this.playlistTitle = playlistTitle;
        this.series = series;
        this.contentItem = contentItem;
        this.focusIndex = focusIndex;
        this.progressMap = progressMap;
        this.focusState = focusState;
        this.scrollState = scrollState;
        this.nowPlayingState = nowPlayingState;
        this.defaultFocusRequester = defaultFocusRequester;
        this.seriesMapState = seriesMapState;
    }

    @Override
    public final Object l(Object p1, Object p2, Object p3, Object p4) {
        b0.c_2 scope = (b0.c_2) p1;
        int index = ((Number) p2).intValue();
        v0.f0_2 composer = (v0.f0_2) p3;
        int flags = ((Number) p4).intValue();
        // The local named series holds the title string and shadows the field name, while
        // seriesEntity keeps the entity for the play callback.
        SeriesEntity seriesEntity = series;
        String series = seriesEntity.title;
        int mask = flags;
        // Bit groups the caller left unset are filled in here: 4 or 2 from composer.f(scope), and
        // in the next block 32 or 16 from composer.d(index).
        if ((flags & 6) == 0) {
            mask |= composer.f(scope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            mask |= composer.d(index) ? 32 : 16;
        }

        if (composer.T(mask & 1, (mask & 147) != 146)) {
            // index must lie within episodes, otherwise List.get throws IndexOutOfBoundsException.
            EpisodeEntity episode = (EpisodeEntity) episodes.get(index);
            composer.b0(207977007);
            String stableId = episode.stableId;
            int seasonNumber = episode.seasonNumber;
            String episodeTitle = episode.title;
            int episodeNumber = episode.episodeNumber;
            boolean changed = composer.f(stableId);
            changed |= composer.f(seriesName);
            Object empty = v0.j_2.a;
            Object obj = composer.Q();
            if (changed || obj == empty) {
                // When ya.j_2.a accepts the pair (stableId, seriesName), the shared
                // defaultFocusRequester is reused, otherwise a fresh r1.z_2 is made. The choice is
                // redone only when either string changes.
                r1.z_2 requester = ya.j_2.a(stableId, seriesName) ? defaultFocusRequester : new r1.z_2();
                composer.m0(requester);
                obj = requester;
            }
            r1.z_2 requester = (r1.z_2) obj;
            Integer scopeIndex = index;
            boolean changed2 = composer.h(progressByKey);
            // Worked example: if the index bits of mask are 32, the right-hand term is true. If
            // they are 16 and bit 64 is clear, (16 ^ 48) is 32, which is not above 32, so
            // composer.d is not consulted and the term is false.
            boolean indexChanged = (mask & 112 ^ 48) > 32 && composer.d(index) || (mask & 48) == 32;
            changed2 = changed2 | indexChanged;
            changed2 = changed2 | composer.f(requester);
            Object manager = composer.Q();
            if (changed2 || manager == empty) {
                // The register object, kind 1, captures progressByKey, the index and the
                // requester. It is passed with scopeIndex as key to v0.p_2.d.
                manager = new DisposableMapRegister(progressByKey, index, requester, 1);
                composer.m0(manager);
            }
            v0.p_2.d(scopeIndex, requester, (xa.c_2) manager, composer);

            // Map.get returns null when no progress is stored for stableId, and that null goes
            // straight to EpisodeRow.
            PlaybackProgressEntity progress = (PlaybackProgressEntity) ((Map) seriesMapState.getValue()).get(stableId);
            composer.b0(422377872);
            boolean textChanged = composer.f(series);
            textChanged = textChanged | composer.f(episodeTitle);
            textChanged = textChanged | composer.d(seasonNumber);
            textChanged = textChanged | composer.d(episodeNumber);
            Object masked = composer.Q();
            // The label depends only on the series title, the raw title and the season and episode
            // numbers, so it is rebuilt only when one of these changes.
            if (textChanged || masked == empty) {
                ya.j_2.e("seriesTitle", series);
                ya.j_2.e("rawTitle", episodeTitle);
                String title = eb.j_2.f1(episodeTitle).toString();
                String seriesName = eb.j_2.f1(series).toString();
                // Drop a leading series name when it stands as a whole word.
                if (seriesName.length() > 0) {
                    boolean prefix = eb.q_2.x0(title, seriesName, true);
                    if (prefix) {
                        // Example: series "Lost" with title "Lost: Pilot" leaves ": Pilot" for
                        // trimSeparators, because ':' is not a letter or digit. A title "Lostness"
                        // is kept whole, since 'n' follows the name.
                        if (title.length() == seriesName.length() || !Character.isLetterOrDigit(title.charAt(seriesName.length()))) {
                            String dropped = title.substring(seriesName.length());
                            ya.j_2.d("substring(...)", dropped);
                            title = PlayerUtils.trimSeparators(dropped);
                        }
                    }
                }

                // Strip a leading season/episode marker such as S01E02, 1x02 or "Episode 2".
                StringBuilder builder = MiscUtils.buildIntsAndStrings(seasonNumber, episodeNumber,
                        "^(?:S0*", "[ ._-]*E0*", "|0*");
                StringBuilderHelper.appendIntsAndStrings(builder, seasonNumber, "x0*", episodeNumber,
                        "|(?:Episode|Episodio|Cap\u00edtulo|Capitulo|Ep\\.?|E)[ ._-]*0*");
                // The closing lookahead requires end of input, whitespace or a separator right
                // after the episode number. So for episode 2, "Episode 2: Pilot" loses its marker
                // while "Episode 23" keeps it, because '3' cannot follow the 2.
                String pattern = builder.append(episodeNumber).append(")(?=$|[\\s:._|\u2013\u2014-])").toString();
                ya.j_2.e("pattern", pattern);
                // Flag 66 is CASE_INSENSITIVE | UNICODE_CASE, so "s01e02" or "EPISODIO 2" also
                // match. Because MULTILINE is not set, ^ anchors to the start of the whole title
                // only.
                Pattern compiled = Pattern.compile(pattern, 66);
                ya.j_2.d("compile(...)", compiled);
                ya.j_2.e("input", title);
                String replaced = compiled.matcher(title).replaceFirst("");
                ya.j_2.d("replaceFirst(...)", replaced);
                String prefixText = PlayerUtils.trimSeparators(replaced);
                // When eb.j_2.N0 accepts the remainder, MiscUtils.appendInt builds the label from
                // "E" and the number. Otherwise the label joins "E", the number, a middle dot and
                // the remainder, as in "E2 · Pilot".
                String label = eb.j_2.N0(prefixText)
                        ? MiscUtils.appendInt("E", episodeNumber)
                        : "E" + episodeNumber + " \u00B7 " + prefixText;
                masked = label;
                composer.m0(masked);
            }

            String label = (String) masked;
            String defaultLabel = "E" + episodeNumber;
            String episodeLabel;
            // A label equal to "E" plus the number, such as "E5" for episode 5, is replaced by the
            // series_episode_fallback string formatted with 5. Any other label is shown as built.
            if (ya.j_2.a(label, defaultLabel)) {
                composer.b0(1607133951);
                episodeLabel = ka.f_2.I(R.string.series_episode_fallback, new Object[]{episodeNumber}, composer);
                composer.p(false);
            } else {
                composer.b0(1607136194);
                episodeLabel = label;
                composer.p(false);
            }
            composer.p(false);

            xa.g_2 contentItem = this.contentItem;
            changed2 = composer.f(contentItem);
            changed2 = changed2 | composer.f(episode);
            changed2 = changed2 | composer.f(seriesEntity);
            Object playLambda = composer.Q();
            // The play callback captures contentItem, the episode and the series entity, and is
            // rebuilt when any of the three changes.
            if (changed2 || playLambda == empty) {
                playLambda = new SeriesPlayLambda(contentItem, episode, seriesEntity);
                composer.m0(playLambda);
            }
            xa.e_2 playCallback = (xa.e_2) playLambda;

            v0.b1_2 focusIndex = this.focusIndex;
            changed2 = composer.f(focusIndex);
            changed2 = changed2 | ((mask & 112 ^ 48) > 32 && composer.d(index) || (mask & 48) == 32);
            Object focusReset = composer.Q();
            if (changed2 || focusReset == empty) {
                // FocusChangeHandler, kind 1, ties this row's index to focusIndex. It is recreated
                // when focusIndex or the index changes.
                focusReset = new FocusChangeHandler(index, 1, focusIndex);
                composer.m0(focusReset);
            }
            xa.c_2 focusCallback = (xa.c_2) focusReset;

            m1.m_2 base = m1.m_2.L;
            // The modifier chain starts from m1.m_2.L, adds focusCallback through r1.d_2.t, then
            // adds scrollReset through r1.d_2.i before it reaches EpisodeRow.
            m1.p_2 withFocus = r1.d_2.t(base, focusCallback);
            changed2 = composer.h(progressMap);
            v0.v0_2 focusState = this.focusState;
            changed2 = changed2 | composer.f(focusState);
            changed2 = changed2 | composer.f(scrollState);
            changed2 = changed2 | ((mask & 112 ^ 48) > 32 && composer.d(index) || (mask & 48) == 32);
            v0.v0_2 nowPlayingState = this.nowPlayingState;
            changed2 = changed2 | composer.f(nowPlayingState);
            Object scrollReset = composer.Q();
            if (changed2 || scrollReset == empty) {
                v0.b1_2 scrollState = this.scrollState;
                // BrowseLambda, kind 4, captures progressMap, the index and the focus, scroll and
                // now-playing states. A change in any of them rebuilds it.
                scrollReset = new BrowseLambda(progressMap, index, focusState, scrollState, nowPlayingState, 4);
                composer.m0(scrollReset);
            }
            m1.p_2 modifier = r1.d_2.i(withFocus, (xa.c_2) scrollReset);
            PlayerScreenKt.EpisodeRow(episode, progress, playlistTitle, episodeLabel, requester, playCallback, modifier, composer, 0);
            composer.p(false);
        } else {
            composer.W();
        }

        return ka.r_2.a;
    }
}
