/*
 * Gives classes second names through typealiases, so code written against either name compiles to
 * the very same class; an alias adds no behaviour or state of its own.
 */
package app.db

// The names the Kotlin DAOs give classes that stand here under another name.
typealias SourceKeyStatement = DbOperation
typealias ChannelPageQuery = CatalogQuery
typealias BatchWriteStatement = BatchWriteAction
typealias PageQuery = LibraryPageQuery
typealias PageStatement = VodQueryTask
typealias SourceIndexStatement = MediaCatalogQuery
typealias Favorite = FavoriteEntity
typealias CatalogState = RecentChannelEntity
typealias SyncStateEntity = SourceEntity
typealias Channel = ChannelEntity
typealias ChannelRow = LiveMembershipChannelRow
typealias MovieTitleRow = VodTitleRow
typealias SeriesTitleRow = VodTitleKeyRow
typealias CachedPoster = ChannelNameRow
typealias SourceQueries = app.statements.SourceStatement
typealias QueryBlock = MediaQuery
typealias CountingDao = ContentDao
typealias SourceDao = ChannelRepository
typealias LookupDao = MembershipDao
/**
 * ChannelMatchQuery and SourceKeyStatement both name DbOperation, just as PageStatement and
 * EpisodeQuery both name VodQueryTask, so a change to either target reaches both names.
 */
typealias ChannelMatchQuery = DbOperation
typealias EpisodeQuery = VodQueryTask
