/*
 * Runs one of eleven database calls on the connection passed to invoke, chosen by the kind fixed
 * at construction. arg1 carries the object whose query field the branch calls (for kind 23, the
 * SQL text), and arg2 carries the entity, entity list or bind arguments. Each branch casts the
 * connection and its arguments, checks that the connection is non-null, then delegates. Kind 23
 * alone prepares and steps a statement itself and returns the SeriesSeasonCountRow list it builds.
 * Kinds outside 15 to 25 are accepted by the constructor and throw IllegalArgumentException only
 * when invoked.
 */
package app.tasks;

import app.db.CatalogRefresher;
import app.db.ChannelRepository;
import app.db.ContentDao;
import app.db.CredentialMigrator;
import app.db.EpgStore;
import app.db.FavoriteEntity;
import app.db.MembershipDao;
import app.db.PlaybackProgressEntity;
import app.db.ProviderCacheRepository;
import app.db.RecentChannelEntity;
import app.db.SeasonEntity;
import app.db.SeriesEntity;
import app.db.SeriesSeasonCountRow;
import app.db.SourceEntity;
import app.db.SourceMediaMetaEntity;
import app.db.VodFavoriteEntity;
import app.db.VodMetadataCacheEntity;
import app.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.sqlite.DbConnection;
import app.sqlite.DbStatement;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The DAO write bodies of app.jobs.BatchWriteAction (its kinds 15 to 25), under the name the DAOs give
 * them: (kind, dao, entity or list), run on the connection Room hands in. BatchWriteAction's other
 * kinds (text layout, navigation, drawing) keep it out of the build; these are its copy.
 */
public class EntityWriteTask implements Function1 {
    /**
     * Selects the branch in invoke; only 15 through 25 have one.
     */
    public final int kind;
    /**
     * The receiver whose field each branch calls; in kind 23 it is the query text instead. Its
     * type must match the kind, or the cast in invoke throws ClassCastException.
     */
    public final Object arg1;
    /**
     * One entity, an ArrayList of entities (kind 20) or an ArrayList of String bind arguments
     * (kind 23).
     */
    public final Object arg2;

    /**
     * Stores the three values unchecked, so a task can be built ahead and run later on whatever
     * connection invoke receives.
     */
    public EntityWriteTask(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(final Object obj) {
        final Object first = this.arg1;
        final Object second = this.arg2;
        switch (kind) {
                case 25: {
                    final DbConnection connection = (DbConnection) obj;
                    // The cache row is written through the repository's mutex field on the given
                    // connection.
                    final VodMetadataCacheEntity vodMetadataCacheEntity = (VodMetadataCacheEntity) second;
                    // This check runs after the casts, so a null connection passes the cast and is
                    // rejected here with an exception naming _connection.
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    ((ProviderCacheRepository) first).mutex.H(connection, vodMetadataCacheEntity);
                    return Unit.INSTANCE;
                }
                case 24: {
                    final DbConnection connection = (DbConnection) obj;
                    final VodFavoriteEntity vodFavoriteEntity = (VodFavoriteEntity) second;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Unlike kind 25, this branch returns the call's own result; kinds 22, 21, 20,
                    // 18 and 17 do the same.
                    return ((MembershipDao) first).membershipQueries.I(connection, vodFavoriteEntity);
                }
                case 23: {
                    final DbConnection connection = (DbConnection) obj;
                    // Each element is cast to String as it is bound, so a non-String argument
                    // throws after prepare, and the finally block still closes the statement.
                    final ArrayList arguments = (ArrayList) second;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Here arg1 is the query text; the list must supply one String per
                    // placeholder, in order, starting at index 1.
                    final DbStatement statement = connection.prepare((String) first);
                    try {
                        // Statement parameters are 1-based, so the first argument binds to index
                        // 1. An empty list binds nothing.
                        int index = 1;
                        final Iterator argumentIterator = arguments.iterator();
                        while (argumentIterator.hasNext()) {
                            statement.o((String) argumentIterator.next(), index++);
                        }
                        // A fresh list, so a query with no rows returns an empty list, never null.
                        final ArrayList<SeriesSeasonCountRow> rows = new ArrayList<SeriesSeasonCountRow>();
                        while (statement.V()) {
                            // Column 1 is read as a long and narrowed to int, so a count outside
                            // int range would wrap.
                            rows.add(new SeriesSeasonCountRow(statement.p(0), (int) statement.getLong(1)));
                        }
                        // Returned from inside try; the finally block closes the statement before
                        // the caller gets the list.
                        return rows;
                    }
                    finally {
                        // The statement is closed even when binding or stepping throws.
                        statement.close();
                    }
                }
                case 22: {
                    final DbConnection connection = (DbConnection) obj;
                    final SeriesEntity seriesEntity = (SeriesEntity) second;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    return ((ContentDao) first).categoryQueries.I(connection, seriesEntity);
                }
                case 21: {
                    final DbConnection connection = (DbConnection) obj;
                    final SeasonEntity seasonEntity = (SeasonEntity) second;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Kind 21 uses ContentDao's seasonQueries field, while kinds 22 and 20 use its
                    // categoryQueries.
                    return ((ContentDao) first).seasonQueries.I(connection, seasonEntity);
                }
                case 20: {
                    final DbConnection connection = (DbConnection) obj;
                    final ArrayList entities = (ArrayList) second;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // This branch passes the whole ArrayList in one call, unlike kind 22, which
                    // passes a single SeriesEntity.
                    return ((ContentDao) first).categoryQueries.J(connection, entities);
                }
                case 19: {
                    final DbConnection connection = (DbConnection) obj;
                    final PlaybackProgressEntity playbackProgressEntity = (PlaybackProgressEntity) second;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    ((CatalogRefresher) first).changes.Z(connection, playbackProgressEntity);
                    return Unit.INSTANCE;
                }
                case 18: {
                    final DbConnection connection = (DbConnection) obj;
                    final FavoriteEntity favoriteEntity = (FavoriteEntity) second;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Kinds 18 and 17 share CredentialMigrator as receiver, but use its
                    // sourceSecretStore and channelSecretStore fields respectively.
                    return ((CredentialMigrator) first).sourceSecretStore.I(connection, favoriteEntity);
                }
                case 17: {
                    final DbConnection connection = (DbConnection) obj;
                    final RecentChannelEntity recentChannelEntity = (RecentChannelEntity) second;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    return ((CredentialMigrator) first).channelSecretStore.I(connection, recentChannelEntity);
                }
                case 16: {
                    final DbConnection connection = (DbConnection) obj;
                    final SourceMediaMetaEntity sourceMediaMetaEntity = (SourceMediaMetaEntity) second;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    ((EpgStore) first).programFlow.Z(connection, sourceMediaMetaEntity);
                    return Unit.INSTANCE;
                }
                case 15: {
                    final DbConnection connection = (DbConnection) obj;
                    final SourceEntity sourceEntity = (SourceEntity) second;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    ((ChannelRepository) first).sourceQueries.Z(connection, sourceEntity);
                    return Unit.INSTANCE;
                }
            default:
                // The message carries the kind, so an unsupported number shows up the first time
                // the task runs.
                throw new IllegalArgumentException("EntityWriteTask kind " + kind);
        }
    }
}
