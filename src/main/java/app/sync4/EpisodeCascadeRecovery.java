/*
 * Scans one batch of parsed playlist rows, drops duplicates, tallies the rows by classifier kind
 * and queues the episodes that are not yet stored. Each row's dedupe key goes into a shared seen
 * set, and repeats or rows whose kind ordinal is not 2 only bump counters, which are shared ya.q_2
 * boxes counted in their L field. For ordinal-2 rows it takes the series name and key from the
 * parsed title, falls back to a cache keyed by group and logo URL, and builds series and episode
 * ids. n copies the captured state into a fresh instance that carries the rows, and h runs that
 * copy once, so every copy shares the same sets, map and counters.
 */
package app.sync4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import app.channels.ChannelSyncValidator;
import app.log.RedactingLog;
import app.util.MiscUtils;

public final class EpisodeCascadeRecovery extends qa.j_2 implements xa.e_2 {
    /**
     * Set by n to the incoming value, and read by r as a list of ParsedChannelRow.
     */
    public Object rows;
    public final ArrayList<MissingEpisode> $missingQueue;
    public final HashSet<String> $seenKeys;
    /**
     * These counter boxes are shared, so increments made here are visible to whoever built this
     * instance, across batches.
     */
    public final ya.q_2 $unresolvedCount;
    public final ya.q_2 $duplicateCount;
    public final ya.q_2 $ignoredCount;
    public final ya.q_2 $scannedCount;
    /**
     * Maps the group title, a NUL character and the logo URL to a title and normalized key. This
     * lets later unparsed rows with the same logo join the series of an earlier row.
     */
    public final HashMap<String, LogoStickyKey> $resolvedCache;
    public final String $idPrefix;
    public final ya.q_2 $totalCount;
    public final HashSet<String> $existingKeys;
    public final HashSet<String> $excludedKeys;
    public final ya.q_2 $failedCount;

    public EpisodeCascadeRecovery(HashSet<String> seenKeys, ya.q_2 duplicateCount, ya.q_2 unresolvedCount, ya.q_2 ignoredCount, ya.q_2 scannedCount, ArrayList<MissingEpisode> missingQueue, HashMap<String, LogoStickyKey> resolvedCache, String idPrefix, ya.q_2 totalCount, HashSet<String> existingKeys, HashSet<String> excludedKeys, ya.q_2 failedCount, oa.c_2 continuation) {
        super(2, continuation);
        this.$seenKeys = seenKeys;
        this.$duplicateCount = duplicateCount;
        this.$unresolvedCount = unresolvedCount;
        this.$ignoredCount = ignoredCount;
        this.$scannedCount = scannedCount;
        this.$missingQueue = missingQueue;
        this.$resolvedCache = resolvedCache;
        this.$idPrefix = idPrefix;
        this.$totalCount = totalCount;
        this.$existingKeys = existingKeys;
        this.$excludedKeys = excludedKeys;
        this.$failedCount = failedCount;
    }

    @Override
    public final oa.c_2 n(Object value, oa.c_2 continuation) {
        HashSet<String> excludedKeys = this.$excludedKeys;
        ya.q_2 failedCount = this.$failedCount;
        EpisodeCascadeRecovery episodeCascadeRecovery = new EpisodeCascadeRecovery(this.$seenKeys, this.$duplicateCount, this.$unresolvedCount, this.$ignoredCount, this.$scannedCount, this.$missingQueue, this.$resolvedCache, this.$idPrefix, this.$totalCount, this.$existingKeys, excludedKeys, failedCount, continuation);
        episodeCascadeRecovery.rows = value;
        return episodeCascadeRecovery;
    }

    @Override
    public final Object h(Object value, Object continuation) {
        EpisodeCascadeRecovery episodeCascadeRecovery = (EpisodeCascadeRecovery) n(value, (oa.c_2) continuation);
        kotlin.Unit unit = ka.r_2.a;
        // r is called directly with the unit value, so the whole batch is scanned synchronously
        // before h returns.
        episodeCascadeRecovery.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object result) {
        List rowList = (List) rows;
        for (ParsedChannelRow row : (List<ParsedChannelRow>) rowList) {
            String id = row.tvgId;
            String name = row.name;
            String key = row.normalizedName;
            String group = row.groupTitle;
            String url = row.streamUrl;
            String dedupeKey = ChannelSyncValidator.buildStreamUrlKey(id, url, name, group);
            // add returns false for a key already in the set from this batch or an earlier one
            // that shares it, and such rows only count as duplicates.
            boolean added = $seenKeys.add(dedupeKey);
            int season = 1;
            if (!added) {
                $duplicateCount.L++;
                continue;
            }
            Locale locale = Locale.US;
            // The URL is lower-cased with Locale.US so that classification does not change with
            // the device's default locale.
            int ordinal = StreamClassifier.classify(group, name, url.toLowerCase(locale)).ordinal();
            // Only rows of kind ordinal 2 are checked for missing episodes; the other kinds are just tallied.
            if (ordinal != 2) {
                ya.q_2 unresolvedCount = $unresolvedCount;
                // Ordinal 9 counts as both unresolved and ignored, ordinal 10 counts as unresolved
                // only, and any other ordinal besides 2 counts as failed.
                if (ordinal != 9) {
                    if (ordinal != 10) {
                        $failedCount.L++;
                        continue;
                    }
                    unresolvedCount.L++;
                    continue;
                }
                unresolvedCount.L++;
                $ignoredCount.L++;
                continue;
            }
            ya.q_2 scannedCount = $scannedCount;
            int scanned = scannedCount.L + 1;
            scannedCount.L = scanned;
            // A progress line is logged every 50000 scanned rows, for example at 50000 and 100000,
            // and it counts across batches because the counter is shared.
            int progressStep = scanned % 50000;
            ArrayList<MissingEpisode> missingQueue = $missingQueue;
            if (progressStep == 0) {
                RedactingLog.log("EpisodeCascadeRecovery scannedSeries=" + scanned + " missingQueued=" + missingQueue.size());
            }
            SeriesEpisodeIdentity parsed = EpisodeTitles.parseEpisodeFromName(name);
            String externalId = row.logoUrl;
            String episodeKey = null;
            // A logo value for which eb.j_2.N0 returns true is treated as absent, so it gives no
            // cache key.
            if (externalId == null || eb.j_2.N0(externalId)) {
                externalId = null;
            }
            String cacheKey;
            if (externalId != null) {
                // A null group becomes empty so that a cache key can still be built. For example,
                // group Drama and logo a.png give Drama, a NUL character, then a.png.
                if (group == null) {
                    group = "";
                }
                cacheKey = group + "\0" + externalId;
            } else {
                cacheKey = null;
            }
            String seriesName;
            // A parsed title wins. Without one, the raw name and the row's normalized name stand
            // in.
            if (parsed == null || (seriesName = parsed.seriesTitle) == null) {
                seriesName = name;
            }
            String seriesKey;
            if (parsed == null || (seriesKey = parsed.normalizedSeriesTitle) == null) {
                seriesKey = key;
            }
            HashMap<String, LogoStickyKey> resolvedCache = $resolvedCache;
            // Only unparsed rows consult the cache, and a hit replaces the raw-name fallback with
            // the title and key stored by an earlier row that had the same group and logo.
            if (parsed == null && cacheKey != null) {
                LogoStickyKey cached = resolvedCache.get(cacheKey);
                if (cached != null) {
                    seriesName = cached.title;
                    seriesKey = cached.norm;
                }
            }
            // Unparsed rows default to season 1 and episode 1.
            if (parsed != null) {
                season = parsed.seasonNumber;
            }
            int episode;
            if (parsed != null) {
                episode = parsed.episodeNumber;
            } else {
                episode = 1;
            }
            String idPrefix = $idPrefix;
            String seriesId = EpisodeTitles.buildSeriesId(idPrefix, seriesKey);
            // The cache is seeded only from parsed rows, or from names that match SERIES_MARKER
            // and not EXCLUDED_MARKER. putIfAbsent keeps the first title stored for a key.
            if (cacheKey != null && (parsed != null || SeriesTitlePatterns.SERIES_MARKER.a(seriesName) && !SeriesTitlePatterns.EXCLUDED_MARKER.a(seriesName))) {
                resolvedCache.putIfAbsent(cacheKey, new LogoStickyKey(seriesName, seriesKey));
            }
            String urlHash = ChannelSyncValidator.hashStreamUrl(url);
            String rowId = row.tvgId;
            buildKey: {
                // A tvgId for which N0 returns false becomes the episode key as it is, and the
                // fallback is skipped.
                if (rowId != null) {
                    if (!eb.j_2.N0(rowId)) {
                        episodeKey = rowId;
                    }
                    if (episodeKey != null) {
                        break buildKey;
                    }
                }
                // Rows without an id get a key from series, season, episode and url.
                episodeKey = new StringBuilder().append(seriesKey).append("|s").append(season).append("e").append(episode)
                        .append("|").append(urlHash).toString();
            }
            // An example of the fallback key: series key show, season 2, episode 5 and url hash h
            // give show|s2e5|h.
            String episodeId = EpisodeTitles.buildEpisodeId(idPrefix, episodeKey);
            String stableKey = ChannelSyncValidator.buildCacheKey(dedupeKey, row.tvgId, key, row.groupTitle, row.logoUrl, row.streamUrl);
            // totalCount counts every ordinal-2 row that gets this far, whether it is queued or
            // not.
            $totalCount.L++;
            // A row is queued only when its stable key is not already stored and its episode id is
            // not excluded.
            if (!$existingKeys.contains(stableKey) && !$excludedKeys.contains(episodeId)) {
                String rowGroup;
                // The group title fills two argument slots, and it is read once into rowGroup.
                missingQueue.add(new MissingEpisode(seriesId, seriesName, seriesKey, rowGroup = row.groupTitle, row.logoUrl, season, episode, episodeKey, name, rowGroup, row.sortOrder, row.tvgId, row.streamUrl, key, stableKey, episodeId));
            }
        }
        return ka.r_2.a;
    }
}
