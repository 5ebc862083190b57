/*
 * Assigns each playlist entry a StreamKind in stages. Markers in the URL path decide first, then
 * the group title, then the ext value and keywords in the entry name. classify runs these stages:
 * normalizeGroup and classifyGroup handle the group, isLiveLike decides which group kinds are
 * kept, and refineLive splits plain LIVE by words in the name. Plans for groups outside the prefix
 * and "Live" branch go into the static classCache, which every caller shares, so later entries of
 * the same group reuse the first plan.
 */
package app.sync4;

import app.db2.BaseDao;

/** Classifies playlist entries by URL path, group title and entry name. */
public abstract class StreamClassifier {
    /**
     * Keyed by the normalizeGroup result. On a miss the plan is built and then put; two threads
     * missing the same key together may both build it, which does no harm because classifyGroup
     * reads only the key and the static patterns.
     */
    public static final java.util.concurrent.ConcurrentHashMap<String, app.sync4.ClassificationPlan>
        classCache = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * Group patterns are matched against the lowercased group, and (?i) would make them
     * case-insensitive anyway. Here "-series-" may appear anywhere, "lat-series", "novelas" and
     * "series-" only at the start, and "series" as a whole word; for example "tv series hd"
     * matches.
     */
    public static final java.util.regex.Pattern SERIES_PATTERN = java.util.regex.Pattern.compile(
        "(?i)(?:-series-|^lat-series|^novelas\\b|^series-|\\bseries\\b)");

    /**
     * classifyGroup tests this before SERIES_PATTERN in its non-prefix branch, so "vod series"
     * becomes MOVIE.
     */
    public static final java.util.regex.Pattern VOD_PATTERN = java.util.regex.Pattern.compile(
        "(?i)(?:-vod-|\\bvod\\b|lat-vod|\\bpel[ií]culas\\b|\\bmovies\\b|\\bfilmes\\b)");

    /**
     * Matches a group that starts with '#', or with two to five letters, optional spaces and '|',
     * as in "UK | Sports". Such groups take the live paths in classify and classifyGroup.
     */
    public static final java.util.regex.Pattern PREFIX_PATTERN = java.util.regex.Pattern.compile("(?i)^(?:#|[a-z]{2,5}\\s*\\|)");

    public static final java.util.regex.Pattern EVENT_PATTERN = java.util.regex.Pattern.compile(
        "(?i)(?:festival|oscars?\\b|premio|ppv|eventos?\\b|events?\\b|fight\\s*night|vi[nñ]a\\s*del\\s*mar)");

    /**
     * "radiof" has no word boundary, so "radiofonia" also matches.
     */
    public static final java.util.regex.Pattern RADIO_PATTERN = java.util.regex.Pattern.compile("(?i)(?:\\bradio\\b|\\bfm\\b|\\bam\\b|radiof)");

    public static final java.util.regex.Pattern AUXILIARY_PATTERN = java.util.regex.Pattern.compile(
        "(?i)(?:\\btrailer\\b|\\bpreview\\b|\\btest\\b|\\binfo\\b|\\bepg\\b|\\bguide\\b|\\bupdate\\b|\\bxxx\\b|\\badult\\b|for\\s*adults)");

    public static final java.util.regex.Pattern CATCHUP_PATTERN = java.util.regex.Pattern.compile(
        "(?i)(?:\\bcatch\\s*up\\b|\\bcatchup\\b|\\btimeshift\\b|\\barchive\\b|\\breplay\\b)");

    public static final java.util.regex.Pattern TRAILER_PATTERN = java.util.regex.Pattern.compile("(?i)(?:\\btrailer\\b|\\bteaser\\b|\\bpreview\\b)");

    /**
     * The WORD patterns are matched against entry names, not groups. "Jazz FM" matches through
     * "fm", while "Farm" does not, because each alternative needs word boundaries.
     */
    public static final java.util.regex.Pattern RADIO_WORD_PATTERN = java.util.regex.Pattern.compile("(?i)\\b(radio|fm\\b|am\\b)\\b");

    public static final java.util.regex.Pattern EVENT_WORD_PATTERN = java.util.regex.Pattern.compile("(?i)\\b(ppv|ufc|fight|evento)\\b");

    public static final java.util.regex.Pattern CATCHUP_WORD_PATTERN = java.util.regex.Pattern.compile("(?i)\\b(catch\\s*up|catchup|timeshift|archive)\\b");

    public static final java.util.regex.Pattern TRAILER_WORD_PATTERN = java.util.regex.Pattern.compile("(?i)\\b(trailer|teaser|preview)\\b");

    /**
     * These are compared with the ext and p2 values that classify derives with '.'. A hit resolves
     * the entry to SERIES or MOVIE before the plan flags are read.
     */
    public static final java.util.Set<String> VIDEO_EXTENSIONS = la.m_2.t0(new String[]{
        "mp4", "mkv", "avi", "mov", "m4v", "wmv", "flv", "webm", "mpg", "mpeg"});

    /**
     * Classifies an entry from its group title, its name and the lowercase path of its URL. */
    public static app.sync4.StreamKind classify(String group, String name, String urlPathLower) {
        ya.j_2.e("urlPathLower", urlPathLower);

        // URL-structural pre-classification
        String path = eb.j_2.b1(eb.j_2.b1(app.util.MiscUtils.toLowerChecked(java.util.Locale.US, "US", urlPathLower, java.util.Locale.US, "toLowerCase(...)"), '?'), '#');

        // Path markers are tested in this order: "/series/" gives SERIES; "/movie/", "/movies/" or
        // "/vod/" give MOVIE; "/live/" gives LIVE, refined by the name. A path that holds both
        // "/series/" and "/vod/" is therefore SERIES.
        if (eb.q_2.x0(path, "/series/", false)) {
            return app.sync4.StreamKind.SERIES;
        }

        if (!eb.q_2.x0(path, "/movie/", false) && !eb.q_2.x0(path, "/movies/", false)
                && !eb.q_2.x0(path, "/vod/", false))
        {
            if (eb.q_2.x0(path, "/live/", false)) {
                // For example, path "/live/u/p/7.ts" with the name "Jazz FM" returns RADIO.
                return refineLive(app.sync4.StreamKind.LIVE, name);
            }
        }
        else {
            return app.sync4.StreamKind.MOVIE;
        }

        // Group-based classification + extension fallback
        String normGroup = normalizeGroup(group);

        // Prefixed groups and the exact titles "Live" and "Auth Live", in any case, skip the cache
        // and always end live-style. A live-like classifyGroup kind is kept, and anything else
        // becomes LIVE. For the group "Live", classifyGroup matches no pattern and returns null,
        // so the result is refineLive(LIVE, name).
        if (PREFIX_PATTERN.matcher(normGroup).find() || normGroup.equalsIgnoreCase("Live")
                || normGroup.equalsIgnoreCase("Auth Live"))
        {
            // refineLive changes only LIVE, so a group kind such as EVENT is returned as is, even
            // when the name contains a radio word.
            app.sync4.StreamKind kind = classifyGroup(normalizeGroup(group));

            if (kind != null && isLiveLike(kind)) {
                return refineLive(kind, name);
            }

            return refineLive(app.sync4.StreamKind.LIVE, name);
        }

        String grpKey = normalizeGroup(group);
        app.sync4.ClassificationPlan plan = classCache.get(grpKey);

        // On a miss, a kind from classifyGroup is stored with flags that record whether it is LIVE
        // or SERIES. A null is stored as UNKNOWN with the last flag set instead.
        if (plan == null) {
            app.sync4.StreamKind baseKind = classifyGroup(grpKey);

            if (baseKind != null) {
                boolean isLive = baseKind == app.sync4.StreamKind.LIVE;
                boolean isSeries = baseKind == app.sync4.StreamKind.SERIES;
                plan = new app.sync4.ClassificationPlan(baseKind, isLive, isSeries, false);
            }
            else {
                plan = new app.sync4.ClassificationPlan(app.sync4.StreamKind.UNKNOWN, false, false, true);
            }

            classCache.put(grpKey, plan);
        }

        app.sync4.StreamKind base = plan.kind;
        String ext = eb.j_2.Z0(path, '.', "");

        // A video ext overrides the group kind, even a LIVE one. The result is SERIES if the plan
        // kind is SERIES or parseEpisodeFromName finds an episode in the name, and MOVIE
        // otherwise.
        if (VIDEO_EXTENSIONS.contains(ext)) {
            return base == app.sync4.StreamKind.SERIES || app.sync4.EpisodeTitles.parseEpisodeFromName(name) != null
                ? app.sync4.StreamKind.SERIES
                : app.sync4.StreamKind.MOVIE;
        }

        // Only plans that ask for item fallback continue past here. The others return the plan
        // kind, passed through refineLive when the plan asks for it.
        if (!plan.needsItemFallback) {
            return plan.needsTitleRefine ? refineLive(base, name) : base;
        }

        if (eb.j_2.N0(name)) {
            return app.sync4.StreamKind.INVALID;
        }

        // lower is built from urlPathLower without the two b1 passes applied to path, which is why
        // the checks below also test the "/series?" and "/live?" forms.
        String lower = urlPathLower.toLowerCase(java.util.Locale.US);
        ya.j_2.d("toLowerCase(...)", lower);

        if (eb.q_2.x0(lower, "/series/", false) || eb.j_2.B0(lower, "/series?", false)) {
            return app.sync4.StreamKind.SERIES;
        }

        if (!eb.q_2.x0(lower, "/movie/", false) && !eb.q_2.x0(lower, "/movies/", false)
                && !eb.q_2.x0(lower, "/vod/", false))
        {
            // Paths containing "/timeshift", "/catchup" or "/archive" end as CATCHUP in the branch
            // below.
            if (!eb.q_2.x0(lower, "/live/", false) && !eb.j_2.B0(lower, "/live?", false)) {
                if (!eb.j_2.B0(lower, "/timeshift", false) && !eb.j_2.B0(lower, "/catchup", false)
                        && !eb.j_2.B0(lower, "/archive", false))
                {
                    String p2 = eb.j_2.Z0(lower, '.', "");

                    if (VIDEO_EXTENSIONS.contains(p2)) {
                        return app.sync4.EpisodeTitles.parseEpisodeFromName(name) != null ? app.sync4.StreamKind.SERIES : app.sync4.StreamKind.MOVIE;
                    }

                    // Name keywords are tried in a fixed order, so "UFC Radio Night" is RADIO, not
                    // EVENT.
                    if (RADIO_WORD_PATTERN.matcher(name).find()) {
                        return app.sync4.StreamKind.RADIO;
                    }

                    if (EVENT_WORD_PATTERN.matcher(name).find()) {
                        return app.sync4.StreamKind.EVENT;
                    }

                    if (CATCHUP_WORD_PATTERN.matcher(name).find()) {
                        return app.sync4.StreamKind.CATCHUP;
                    }

                    if (TRAILER_WORD_PATTERN.matcher(name).find()) {
                        return app.sync4.StreamKind.TRAILER;
                    }

                    if (app.sync4.EpisodeTitles.parseEpisodeFromName(name) != null) {
                        return app.sync4.StreamKind.SERIES;
                    }

                    String normGroup2 = normalizeGroup(group);

                    if (normGroup2.equalsIgnoreCase("Guide") || normGroup2.equalsIgnoreCase("Live")) {
                        return normGroup2.equalsIgnoreCase("Guide") ? app.sync4.StreamKind.AUXILIARY
                            : app.sync4.StreamKind.LIVE;
                    }

                    if (normGroup2.equalsIgnoreCase("Auth Live")) {
                        return app.sync4.StreamKind.LIVE;
                    }

                    // As a last resort, p2 values of "m3u8", "ts" and "m3u" give LIVE, and
                    // everything else gives UNSUPPORTED.
                    return la.m_2.t0(new String[]{"m3u8", "ts", "m3u"}).contains(p2)
                        ? app.sync4.StreamKind.LIVE
                        : app.sync4.StreamKind.UNSUPPORTED;
                }

                return app.sync4.StreamKind.CATCHUP;
            }

            return app.sync4.StreamKind.LIVE;
        }

        return app.sync4.StreamKind.MOVIE;
    }

    /**
     * Returns null for the "(No group)" placeholder and for groups that N0 accepts. Prefixed
     * groups never yield null, MOVIE or SERIES: they fall through CATCHUP, TRAILER, EVENT, RADIO
     * and AUXILIARY to LIVE, so "UK | Radio 1" gives RADIO.
     */
    public static app.sync4.StreamKind classifyGroup(String group) {
        String gl = app.util.MiscUtils.toLowerChecked(java.util.Locale.US, "US", group, java.util.Locale.US, "toLowerCase(...)");

        if (group.equals("(No group)") || eb.j_2.N0(group)) {
            return null;
        }

        if (PREFIX_PATTERN.matcher(group).find()) {
            if (CATCHUP_PATTERN.matcher(gl).find()) {
                return app.sync4.StreamKind.CATCHUP;
            }

            if (TRAILER_PATTERN.matcher(gl).find()) {
                return app.sync4.StreamKind.TRAILER;
            }

            if (EVENT_PATTERN.matcher(gl).find()) {
                return app.sync4.StreamKind.EVENT;
            }

            if (RADIO_PATTERN.matcher(gl).find()) {
                return app.sync4.StreamKind.RADIO;
            }

            if (AUXILIARY_PATTERN.matcher(gl).find()) {
                return app.sync4.StreamKind.AUXILIARY;
            }

            return app.sync4.StreamKind.LIVE;
        }
        else {
            // Other groups try VOD, SERIES, CATCHUP, TRAILER, EVENT, RADIO and AUXILIARY in that
            // order; "Movies Archive" is MOVIE because VOD_PATTERN is tried before
            // CATCHUP_PATTERN.
            if (VOD_PATTERN.matcher(gl).find()) {
                return app.sync4.StreamKind.MOVIE;
            }

            if (SERIES_PATTERN.matcher(gl).find()) {
                return app.sync4.StreamKind.SERIES;
            }

            if (CATCHUP_PATTERN.matcher(gl).find()) {
                return app.sync4.StreamKind.CATCHUP;
            }

            if (TRAILER_PATTERN.matcher(gl).find()) {
                return app.sync4.StreamKind.TRAILER;
            }

            if (EVENT_PATTERN.matcher(gl).find()) {
                return app.sync4.StreamKind.EVENT;
            }

            if (RADIO_PATTERN.matcher(gl).find()) {
                return app.sync4.StreamKind.RADIO;
            }

            return AUXILIARY_PATTERN.matcher(gl).find() ? app.sync4.StreamKind.AUXILIARY
                : PREFIX_PATTERN.matcher(group).find() ? app.sync4.StreamKind.LIVE : null;
        }
    }

    /**
     * True for the six kinds that classify keeps when a prefixed or "Live" group yields them;
     * MOVIE, SERIES and the remaining kinds give false.
     */
    public static boolean isLiveLike(app.sync4.StreamKind kind) {
        switch (kind) {
            case LIVE:
            case EVENT:
            case RADIO:
            case AUXILIARY:
            case CATCHUP:
            case TRAILER:
                return true;
            case MOVIE:
            case SERIES:
            case VOD_OTHER:
            case INVALID:
            case UNSUPPORTED:
            case UNKNOWN:
            default:
                return false;
        }
    }

    /**
     * A null, or a value whose f1 result is empty, becomes "(No group)", the placeholder that
     * classifyGroup maps to null.
     */
    public static String normalizeGroup(String raw) {
        String v = raw != null ? eb.j_2.f1(raw).toString() : null;

        if (v == null) {
            v = "";
        }

        return v.length() == 0 ? "(No group)" : v;
    }

    /** Returns the lowercase path of a URL, without scheme, host, query and fragment. */
    public static String pathOf(String url) {
        ya.j_2.e("url", url);
        String urlStripped = eb.j_2.b1(eb.j_2.b1(url, '?'), '#');
        int idx = eb.j_2.L0(urlStripped, "://", 0, false, 6);
        // The +3 skips the three characters of "://"; when that marker is absent, the whole string
        // is kept.
        String after = idx >= 0 ? urlStripped.substring(idx + 3) : urlStripped;
        ya.j_2.d("substring(...)", after);
        String slash = eb.j_2.X0(after, '/', "");

        // The result starts with "/" even when slash is empty.
        return "/" + app.util.MiscUtils.toLowerChecked(java.util.Locale.US, "US", slash, java.util.Locale.US, "toLowerCase(...)");
    }

    /**
     * Only LIVE is changed, to the first match among radio, event, catch-up and trailer words in
     * the name, so "Radio PPV" gives RADIO. Any other kind comes back unchanged.
     */
    public static app.sync4.StreamKind refineLive(app.sync4.StreamKind kind, String name) {
        if (kind == app.sync4.StreamKind.LIVE) {
            if (RADIO_WORD_PATTERN.matcher(name).find()) {
                return app.sync4.StreamKind.RADIO;
            }

            if (EVENT_WORD_PATTERN.matcher(name).find()) {
                return app.sync4.StreamKind.EVENT;
            }

            if (CATCHUP_WORD_PATTERN.matcher(name).find()) {
                return app.sync4.StreamKind.CATCHUP;
            }

            if (TRAILER_WORD_PATTERN.matcher(name).find()) {
                return app.sync4.StreamKind.TRAILER;
            }
        }
        return kind;
    }
}
