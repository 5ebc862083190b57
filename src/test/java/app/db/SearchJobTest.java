package app.db;

import static org.junit.Assert.assertEquals;

import app.search.ChannelSearch;
import app.search.SearchNormBackfill;
import app.search.SearchResult;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** The search job: the search-name backfill, then ChannelSearch over channels and movies. */
public class SearchJobTest extends DbJobBase {
    @Test
    public void searchesChannelsAndMoviesByTheirSearchNames() throws Exception {
        sourceWithChannels();
        run(c -> db.getRecentChannelDao().upsertMovies(Collections.singletonList(new MovieEntity(0L, SRC, "movie:1", "1", "Noticias del Sur", "noticias del sur",
                null, null, null, null, null, "Drama", "ref-m1", "fp", 0, 1L, 1L, null, "")), c));
        run(c -> SearchNormBackfill.INSTANCE.backfill(context, c));
        List<String> ids = Collections.singletonList(SRC);
        SearchResult found = run(c -> ChannelSearch.INSTANCE.search(context, "  NOTICÍAS ", ids, ids, ids, c));
        assertEquals("NOTICÍAS", found.getQuery());
        assertEquals(1, found.getChannels().size());
        assertEquals("Canal Noticias", found.getChannels().get(0).name);
        assertEquals("Noticias del Sur", found.getMovies().get(0).title);
    }
}
