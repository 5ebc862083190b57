/*
 * Exercises the database opened by DbJobBase through each DAO the program calls: schema version
 * and table count, sources with categories and channels, paged channel loads by category,
 * favourites and trimmed recents, playback progress, EPG now/next, VOD metadata cache and secret
 * blobs. Most tests start from sourceWithChannels, which stores source src1 with channels a, b and
 * c. It returns them sorted by key, so indexes 0, 1 and 2 are a, b and c with their generated
 * internal ids. Every suspend DAO call goes through run, which blocks until the call finishes.
 */
package app.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import app.epg.ChannelFlows;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import secret.store.SecretBlobDeleter;
import secret.store.SecretBlobEntity;

/** The data layer's jobs, each through the DAO the program calls. */
public class DataLayerJobsTest extends DbJobBase {
    @Test
    public void opensTheV19SchemaOnAFreshInstall() throws Exception {
        List<?> sources = run(c -> db.getSourceDao().getAllSources(c));
        assertTrue(sources.isEmpty());
        // Counts only the app's own tables by excluding SQLite's internal tables, Room's
        // bookkeeping tables and Android's metadata table, so the figure reflects the schema
        // alone.
        Cursor cursor = db.getOpenHelper().getReadableDatabase().query("SELECT count(*) FROM sqlite_master WHERE type='table' AND name NOT LIKE 'sqlite_%' AND name NOT LIKE 'room_%' AND name != 'android_metadata'");
        cursor.moveToFirst();
        assertEquals(19, cursor.getInt(0));
        cursor.close();
        // SQLite's user_version holds the schema version, and a fresh install must report 19.
        assertEquals(19, db.getOpenHelper().getReadableDatabase().getVersion());
    }

    @Test
    public void writesAndReadsASourceWithCategoriesAndChannels() throws Exception {
        List<ChannelEntity> channels = sourceWithChannels();
        ChannelRepository repo = db.getSourceDao();
        // Sports is written before News, yet loadCategories returns News first. The read order
        // therefore comes from the stored fields, not from insertion order.
        run(c -> repo.replaceAllCategories(SRC, Arrays.asList(new ProviderCategoryEntity(SRC, "Sports", 1, 0, "2", 1, null, null, "NATIVE"),
                new ProviderCategoryEntity(SRC, "News", 0, 0, "1", 0, null, null, "NATIVE")), c));
        List<SourceEntity> sources = run(c -> repo.getAllSources(c));
        assertEquals(SRC, sources.get(0).sourceId);
        List<ProviderCategoryEntity> cats = run(c -> repo.loadCategories(SRC, c));
        assertEquals(Arrays.asList("News", "Sports"), Arrays.asList(cats.get(0).rawTitle, cats.get(1).rawTitle));
        // The channels come back sorted by key, so their names read alphabetically, with ids
        // generated on insert.
        assertEquals(Arrays.asList("Alpha News", "Beta Sports", "Canal Noticias"),
                Arrays.asList(channels.get(0).name, channels.get(1).name, channels.get(2).name));
        // internalId 0 was passed on insert, so a positive value shows the database generated the
        // id and it was read back.
        assertTrue(channels.get(0).internalId > 0);
    }

    @Test
    public void pagesLiveChannelsInMembershipOrderWithACategoryFilter() throws Exception {
        List<ChannelEntity> ch = sourceWithChannels();
        ChannelRepository repo = db.getSourceDao();
        // The memberships put c at position 0 and a at 1 in News, the reverse of the channels' own
        // sort values (a 2, c 3). A result of c, a shows the load follows membership order.
        run(c -> repo.insertMemberships(Arrays.asList(
                new ChannelCategoryMembershipEntity(SRC, "m-c", ch.get(2).internalId, "c", "1", "News", 0, 0),
                new ChannelCategoryMembershipEntity(SRC, "m-a", ch.get(0).internalId, "a", "1", "News", 1, 0),
                new ChannelCategoryMembershipEntity(SRC, "m-b", ch.get(1).internalId, "b", "2", "Sports", 0, 0)), c));
        // Limit 10 and offset 0 return both News channels. Sports-only b is filtered out.
        List<ChannelEntity> news = run(c -> repo.loadChannels(SRC, "News", "", 10, 0, c));
        assertEquals(Arrays.asList("c", "a"), Arrays.asList(news.get(0).stableChannelKey, news.get(1).stableChannelKey));
        // Limit 1 and offset 1 skip c and return only a, so paging applies after the membership
        // ordering.
        List<ChannelEntity> second = run(c -> repo.loadChannels(SRC, "News", "", 1, 1, c));
        assertEquals("a", second.get(0).stableChannelKey);
        assertEquals(1, second.size());
    }

    @Test
    public void keepsFavouritesAndTrimsRecents() throws Exception {
        List<ChannelEntity> ch = sourceWithChannels();
        CredentialMigrator dao = db.getCategoryDao();
        // Favouriting b twice, at 5 and then 6, leaves one row holding the later time. The second
        // write replaces the first instead of adding a duplicate.
        run(c -> CredentialMigrator.migrateSource(dao, new FavoriteEntity(SRC, "b", ch.get(1).internalId, 5L), c));
        run(c -> CredentialMigrator.migrateSource(dao, new FavoriteEntity(SRC, "b", ch.get(1).internalId, 6L), c));
        List<FavoriteEntity> favorites = run(c -> ChannelFlows.runInDatabase(dao.getDb(), new CatalogQueries(SRC, 9), true, false, c));
        assertEquals(1, favorites.size());
        assertEquals(6L, favorites.get(0).favoritedAt);
        // Plays a, b and c at 100, 101 and 102, passing a limit of 2. Only the two newest remain,
        // newest first: c (102), then b (101), with a trimmed.
        for (int i = 0; i < 3; i++) {
            ChannelEntity played = ch.get(i);
            // Fresh effectively-final locals per iteration, because the lambda cannot capture the
            // loop variable i.
            long at = 100L + i;
            run(c -> CredentialMigrator.migrateChannel(dao, new RecentChannelEntity(SRC, played.stableChannelKey, played.internalId, at), 2, c));
        }
        List<ChannelEntity> recents = run(c -> dao.readSecret(SRC, c));
        assertEquals(Arrays.asList("c", "b"), Arrays.asList(recents.get(0).stableChannelKey, recents.get(1).stableChannelKey));
    }

    @Test
    public void storesAndUpdatesPlaybackProgress() throws Exception {
        CatalogRefresher dao = db.getFavoriteDao();
        // progressId 0 lets the database assign the id on the first upsert. The second upsert
        // reuses that id with position 4000, so the row is updated in place and recentlyPlayed
        // still holds one entry.
        run(c -> dao.upsert(new PlaybackProgressEntity(0L, "movie:src1:9", SRC, "MOVIE", 1000L, 9000L, false, 1L, "Film", null, null, null), c));
        PlaybackProgressEntity first = run(c -> dao.findByContentId("movie:src1:9", c));
        run(c -> dao.upsert(new PlaybackProgressEntity(first.progressId, "movie:src1:9", SRC, "MOVIE", 4000L, 9000L, false, 2L, "Film", null, null, null), c));
        PlaybackProgressEntity now = run(c -> dao.findByContentId("movie:src1:9", c));
        assertEquals(first.progressId, now.progressId);
        assertEquals(4000L, now.positionMs);
        List<PlaybackProgressEntity> recent = run(c -> dao.recentlyPlayed(SRC, c));
        assertEquals(1, recent.size());
    }

    @Test
    public void findsNowAndNextOnAChannelsGuide() throws Exception {
        sourceWithChannels();
        EpgStore store = db.getChannelDao();
        // The meta row for src1 holds 7L, the value the current programmes below carry last.
        run(c -> store.upsert(new SourceMediaMetaEntity(SRC, "M3U", 0, null, null, 7L, null, null, 0, 0, 0, 1, 2, 1L, null, "", "", "", "M3U", null,
                "", "", false, true, true, true, 0L, "", "", "ACTIVE", 0L, 0L, false, false, false), c));
        // Old Show fills the same 1000–2000 slot as Now Show but carries 6L instead of 7L. The now
        // lookup must still return Now Show.
        run(c -> ChannelFlows.runInDatabase(store.database, c, new BatchInsertTask(store, Arrays.asList(
                new EpgProgramEntity(0L, SRC, "x.a", "p1", 1000L, 2000L, "Now Show", null, null, null, 7L),
                new EpgProgramEntity(0L, SRC, "x.a", "p2", 2000L, 3000L, "Next Show", null, null, null, 7L),
                new EpgProgramEntity(0L, SRC, "x.a", "p0", 1000L, 2000L, "Old Show", null, null, null, 6L)), 1), false, true));
        run(c -> ChannelFlows.runInDatabase(store.database, c, new BatchInsertTask(store,
                Collections.singletonList(new EpgChannelMatchEntity(0L, SRC, "a", "x.a", "EXACT", 7L)), 0), false, true));
        EpgChannelMatchEntity match = run(c -> store.getForChannelSuspend("a", SRC, c));
        // At 1500 ms, Now Show (1000–2000) is running and Next Show (from 2000) is next. Both
        // lookups use the match's xmltvChannelId x.a, not the channel key a.
        EpgProgramEntity now = run(c -> store.getNowProgramSuspend(SRC, match.xmltvChannelId, 1500L, c));
        EpgProgramEntity next = run(c -> store.getNextProgramSuspend(SRC, match.xmltvChannelId, 1500L, c));
        assertEquals("Now Show", now.title);
        assertEquals("Next Show", next.title);
    }

    @Test
    public void cachesVodMetadata() throws Exception {
        ProviderCacheRepository dao = db.getVodDao();
        // The row carries both a stable id and a provider content id, so it is found either way.
        // The SERIES lookup with the same stable id returns null, so the content type is part of
        // the lookup.
        run(c -> dao.upsert(new VodMetadataCacheEntity(SRC, "MOVIE", "123", "movie:src1:123", "Film", "Plot", null, null, "Drama", 2001, 5400, 7.5f,
                null, null, "A, B", "D", "AR", 10L), c));
        VodMetadataCacheEntity byStableId = run(c -> dao.find(SRC, "MOVIE", "movie:src1:123", c));
        VodMetadataCacheEntity byProviderId = run(c -> dao.findByProviderContentId(SRC, "MOVIE", "123", c));
        assertEquals("Film", byStableId.title);
        assertEquals(Float.valueOf(7.5f), byProviderId.ratingOutOf10);
        assertNull(run(c -> dao.find(SRC, "SERIES", "movie:src1:123", c)));
    }

    @Test
    public void writesReadsAndDeletesSecretBlobs() throws Exception {
        SecretBlobDeleter dao = db.getSecretBlobDao();
        run(c -> dao.insert(new SecretBlobEntity("ref1", new byte[] {1, 2, 3}, 5L), c));
        run(c -> dao.insert(new SecretBlobEntity("ref2", new byte[] {4}, 6L), c));
        SecretBlobEntity one = run(c -> dao.find("ref1", c));
        // assertArrayEquals compares the envelope by content, because arrays compare by identity
        // under equals.
        assertArrayEquals(new byte[] {1, 2, 3}, one.envelope);
        // Only the listed ref is deleted. ref2 and its createdAt of 6 stay intact.
        run(c -> dao.deleteBlobs(new ArrayList<>(Collections.singletonList("ref1")), c));
        assertNull(run(c -> dao.find("ref1", c)));
        assertEquals(6L, ((SecretBlobEntity) run(c -> dao.find("ref2", c))).createdAt);
    }
}
