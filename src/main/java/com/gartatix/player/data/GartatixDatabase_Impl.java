/*
 * Concrete database that builds each of its eight DAOs through a DaoFactory tied to this instance
 * and a fixed index, and returns them from the getters by casting the holder's getValue.
 * createInvalidationTracker and clearAllTables name the same nineteen tables, and createOpenHelper
 * supplies a GartatixDatabaseOpenDelegate. The auto-migration and required-converter hooks return
 * only empty collections and converter-free entries.
 */
package com.gartatix.player.data;

import delegate.ContinuationMergeEpg;

import app.db.EpgStore;
import app.db.DaoFactory;
import app.db.GartatixDatabaseOpenDelegate;
import app.db.CredentialMigrator;
import app.db.CatalogRefresher;
import app.db.ContentDao;
import app.db.ChannelRepository;
import app.db.MembershipDao;
import app.db.ProviderCacheRepository;

import database.BulkResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.ui.resources.StringResources;
import app.ui.resources.PosterDecoderBase;

import collections.EmptyList;

import secret.store.SecretBlobDeleter;

import kotlin.reflect.KClass;
import reflect.CatalogSection;

public final class GartatixDatabase_Impl extends GartatixDatabase {
  public static final int version = 0;

  /**
   * Indices run from 0 to 7 across the eight fields, one per DAO. Each getter casts its own
   * field's value to one DAO type, so the object a given index yields must be of that type or the
   * getter throws ClassCastException.
   */
  public final PosterDecoderBase sourceDao = StringResources.lazy(new DaoFactory(this, 0));

  public final PosterDecoderBase secretBlobDao = StringResources.lazy(new DaoFactory(this, 1));

  public final PosterDecoderBase categoryDao = StringResources.lazy(new DaoFactory(this, 2));

  public final PosterDecoderBase channelDao = StringResources.lazy(new DaoFactory(this, 3));

  public final PosterDecoderBase recentChannelDao = StringResources.lazy(new DaoFactory(this, 4));

  public final PosterDecoderBase favoriteDao = StringResources.lazy(new DaoFactory(this, 5));

  public final PosterDecoderBase epgDao = StringResources.lazy(new DaoFactory(this, 6));

  public final PosterDecoderBase vodDao = StringResources.lazy(new DaoFactory(this, 7));

  @Override
  public final BulkResult createInvalidationTracker() {
    // Both maps are passed empty, so no shadow tables and no views are declared.
    final LinkedHashMap<String, String> shadowTablesMap = new LinkedHashMap<>();
    final LinkedHashMap<String, Set<String>> viewTables = new LinkedHashMap<>();
    // Same nineteen table names, in the same order, as clearAllTables; a table named in only one
    // of the two lists gets one behaviour without the other.
    return new BulkResult(this, shadowTablesMap, viewTables, "sources", "channels",
        "channel_category_memberships", "vod_category_memberships", "secret_blobs", "favorites",
        "recent_channels", "epg_channels", "epg_programs", "epg_channel_match",
        "source_media_meta", "movies", "series", "seasons", "episodes", "playback_progress",
        "vod_favorites", "provider_categories", "vod_metadata_cache");
  }

  @Override
  public void clearAllTables() {
    super.performClear(true, "sources", "channels", "channel_category_memberships",
        "vod_category_memberships", "secret_blobs", "favorites", "recent_channels", "epg_channels",
        "epg_programs", "epg_channel_match", "source_media_meta", "movies", "series", "seasons",
        "episodes", "playback_progress", "vod_favorites", "provider_categories", "vod_metadata_cache");
  }

  @Override
  public final ContinuationMergeEpg createOpenHelper() {
    // Each call creates a new delegate bound to this database; nothing here caches it.
    final ContinuationMergeEpg _helper = new GartatixDatabaseOpenDelegate(this);
    return _helper;
  }

  @Override
  public final List createAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
    // A fresh empty list on each call, so no automatic migrations are declared here.
    final List<Object> _autoMigrations = new ArrayList<Object>();
    return _autoMigrations;
  }

  @Override
  public final Set getAutoMigrationSpecs() {
    // Also empty, so there are no auto-migration spec classes to supply.
    final Set<Object> _autoMigrationSpecsSet = new LinkedHashSet<>();
    return _autoMigrationSpecsSet;
  }

  // Every DAO is registered without required type converters.
  @Override
  public final LinkedHashMap getRequiredConverters() {
    final LinkedHashMap<KClass, EmptyList> _typeConvertersMap = new LinkedHashMap<>();
    // Keys are Kotlin class objects made from each DAO's Java class. LinkedHashMap keeps insertion
    // order, which runs from ChannelRepository first to ProviderCacheRepository last, and all
    // eight entries share the single EmptyList.INSTANCE.
    final KClass sourceDaoClass = CatalogSection.getOrCreateKotlinClass(ChannelRepository.class);
    final EmptyList noConverters = EmptyList.INSTANCE;
    _typeConvertersMap.put(sourceDaoClass, noConverters);
    _typeConvertersMap.put(CatalogSection.getOrCreateKotlinClass(SecretBlobDeleter.class), noConverters);
    _typeConvertersMap.put(CatalogSection.getOrCreateKotlinClass(CredentialMigrator.class), noConverters);
    _typeConvertersMap.put(CatalogSection.getOrCreateKotlinClass(EpgStore.class), noConverters);
    _typeConvertersMap.put(CatalogSection.getOrCreateKotlinClass(ContentDao.class), noConverters);
    _typeConvertersMap.put(CatalogSection.getOrCreateKotlinClass(CatalogRefresher.class), noConverters);
    _typeConvertersMap.put(CatalogSection.getOrCreateKotlinClass(MembershipDao.class), noConverters);
    _typeConvertersMap.put(CatalogSection.getOrCreateKotlinClass(ProviderCacheRepository.class), noConverters);
    return _typeConvertersMap;
  }

  @Override
  public final ChannelRepository getSourceDao() {
    // Reads through the holder on every call; this class keeps no separate DAO field, so repeated
    // calls return whatever getValue returns.
    return (ChannelRepository) sourceDao.getValue();
  }

  @Override
  public final SecretBlobDeleter getSecretBlobDao() {
    return (SecretBlobDeleter) secretBlobDao.getValue();
  }

  @Override
  public final CredentialMigrator getCategoryDao() {
    return (CredentialMigrator) categoryDao.getValue();
  }

  @Override
  public final EpgStore getChannelDao() {
    return (EpgStore) channelDao.getValue();
  }

  @Override
  public final ContentDao getRecentChannelDao() {
    return (ContentDao) recentChannelDao.getValue();
  }

  @Override
  public final CatalogRefresher getFavoriteDao() {
    return (CatalogRefresher) favoriteDao.getValue();
  }

  @Override
  public final MembershipDao getEpgDao() {
    return (MembershipDao) epgDao.getValue();
  }

  @Override
  public final ProviderCacheRepository getVodDao() {
    return (ProviderCacheRepository) vodDao.getValue();
  }
}
