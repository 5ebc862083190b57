/*
 * Abstract database base that hands out one shared database through appUtils and offers SHA-256
 * hex helpers, all of which delegate to AppUtils.sha256Hex. The static initializer builds eighteen
 * version steps, a hex digit table and a per-thread cipher holder once. A subclass supplies eight
 * abstract DAO getters, and the many alias methods each just call one of six of them, so callers
 * using different names reach the same getter.
 */
package com.gartatix.player.data;

import app.crypto.AppUtils;

import app.db.CipherFactory;
import app.db.CipherThreadLocal;
import app.db.IntTriple;
import app.db.EpgStore;
import app.db.CredentialMigrator;
import app.db.CatalogRefresher;
import app.db.ContentDao;
import app.db.ChannelRepository;
import app.db.MembershipDao;
import app.db.ProviderCacheRepository;

import database.DatabaseHolder;

import secret.store.SecretBlobDeleter;

public abstract class GartatixDatabase extends DatabaseHolder {
    /**
     * Volatile, so a reference written on one thread is seen by reads on other threads.
     */
    public static volatile GartatixDatabase instance;
    public static final AppUtils appUtils = new AppUtils(24, (byte) 0);
    // Migration steps between consecutive schema versions (1 -> 19).
    public static final IntTriple[] migrations;
    public static final char[] hexDigits;
    public static final CipherThreadLocal cipherLocal;
    // The companion: AppUtils builds and holds the one database.
    public static final AppUtils typeConverters = appUtils;
    // Per-thread SHA-256 digests (cipherLocal, kind 0), as AppUtils.sha256Hex reads them.
    public static final CipherThreadLocal defaultSpec;

    static {
        // The first two values rise by one per entry, from 1,2 up to 18,19, with no gap or repeat,
        // so any start version from 1 to 18 has a chain up to 19; for example, 17 goes to 18 and
        // then 19 through the last two entries. The third value is not ordered (9 to 17, then 0 to
        // 8).
        migrations = new IntTriple[] {
            new IntTriple(1, 2, 9),
            new IntTriple(2, 3, 10),
            new IntTriple(3, 4, 11),
            new IntTriple(4, 5, 12),
            new IntTriple(5, 6, 13),
            new IntTriple(6, 7, 14),
            new IntTriple(7, 8, 15),
            new IntTriple(8, 9, 16),
            new IntTriple(9, 10, 17),
            new IntTriple(10, 11, 0),
            new IntTriple(11, 12, 1),
            new IntTriple(12, 13, 2),
            new IntTriple(13, 14, 3),
            new IntTriple(14, 15, 4),
            new IntTriple(15, 16, 5),
            new IntTriple(16, 17, 6),
            new IntTriple(17, 18, 7),
            new IntTriple(18, 19, 8),
        };
        // Lower-case digits indexed by nibble value 0 to 15, so index 10 gives 'a' and 15 gives
        // 'f'.
        hexDigits = "0123456789abcdef".toCharArray();
        cipherLocal = new CipherThreadLocal(new CipherFactory(0), 0);
        // Same object as cipherLocal, not a second instance, so both names share one per-thread
        // state.
        defaultSpec = cipherLocal;
    }

    public static final dd.a_2 Companion = new dd.a_2();

    /**
     * getInstance and getDatabase make the same call to appUtils.getDatabase; neither reads or
     * sets the instance field here.
     */
    public static GartatixDatabase getInstance(android.content.Context context) {
        return appUtils.getDatabase(context);
    }

    public static GartatixDatabase getDatabase(android.content.Context context) {
        return appUtils.getDatabase(context);
    }

    public static String sha256Hex(String value) {
        return AppUtils.sha256Hex(value);
    }

    // A source row's sourceReferenceHash is the SHA-256 of its URL (app.sync5.RemoteSourceChecker).
    public static String sourceReferenceHash(String url) {
        // Identical to sha256Hex, so for the same URL, sourceReferenceHash, urlKey and sha256Hex
        // return equal strings.
        return AppUtils.sha256Hex(url);
    }

    // The URL part of an episode id: its SHA-256, as GartatixHelpers.hashStreamUrl keys an episode's URL.
    public static String urlKey(String url) {
        return AppUtils.sha256Hex(url);
    }

    // The DAO getters under the names their callers use, each to the DAO that holds the SQL.
    public ChannelRepository sourceDao() { return getSourceDao(); }
    /**
     * The source, provider-category, import-state and channelRepository names reach getSourceDao.
     * The channel, source-state, source-meta, epg and source-media names reach getChannelDao. The
     * vod, series, episode, content, featured, movie and season names reach getRecentChannelDao.
     */
    public ChannelRepository providerCategoryDao() { return getSourceDao(); }
    public ChannelRepository importStateDao() { return getSourceDao(); }
    public EpgStore channelDao() { return getChannelDao(); }
    public ChannelRepository channelRepository() { return getSourceDao(); }
    public EpgStore sourceStateDao() { return getChannelDao(); }
    public EpgStore sourceMetaDao() { return getChannelDao(); }
    public EpgStore epgDao() { return getChannelDao(); }
    public ContentDao vodDao() { return getRecentChannelDao(); }
    public ContentDao seriesDao() { return getRecentChannelDao(); }
    public ContentDao episodeDao() { return getRecentChannelDao(); }
    public ContentDao contentDao() { return getRecentChannelDao(); }
    public ContentDao featuredDao() { return getRecentChannelDao(); }
    public ContentDao movieDao() { return getRecentChannelDao(); }
    public ContentDao vodRepository() { return getRecentChannelDao(); }
    public ContentDao contentRepository() { return getRecentChannelDao(); }
    public ContentDao getContentDao() { return getRecentChannelDao(); }
    public ContentDao getSeriesDao() { return getRecentChannelDao(); }
    public ContentDao getEpisodeDao() { return getRecentChannelDao(); }
    /**
     * The four progress-named aliases reach getFavoriteDao, while favoriteDao and historyDao reach
     * getCategoryDao. A change to one of these getters changes every alias routed to it.
     */
    public CatalogRefresher progressDao() { return getFavoriteDao(); }
    public CatalogRefresher playbackProgressDao() { return getFavoriteDao(); }
    public CatalogRefresher playbackPositionDao() { return getFavoriteDao(); }
    public CatalogRefresher getProgressDao() { return getFavoriteDao(); }
    public CredentialMigrator favoriteDao() { return getCategoryDao(); }
    public CredentialMigrator historyDao() { return getCategoryDao(); }
    /**
     * The three cache and metadata aliases reach getVodDao.
     */
    public ProviderCacheRepository getProviderCacheRepository() { return getVodDao(); }
    public ProviderCacheRepository getVodMetadataCacheDao() { return getVodDao(); }
    public ProviderCacheRepository vodMetadataDao() { return getVodDao(); }
    public ContentDao seriesSeasonDao() { return getRecentChannelDao(); }
    public EpgStore sourceMediaDao() { return getChannelDao(); }

    /**
     * Eight abstract getters implemented by the subclass; getSecretBlobDao and getEpgDao have no
     * alias here and are called only by their own names.
     */
    public abstract ChannelRepository getSourceDao();

    public abstract EpgStore getChannelDao();

    public abstract CredentialMigrator getCategoryDao();

    public abstract CatalogRefresher getFavoriteDao();

    public abstract SecretBlobDeleter getSecretBlobDao();

    public abstract ContentDao getRecentChannelDao();

    public abstract MembershipDao getEpgDao();

    public abstract ProviderCacheRepository getVodDao();
}
