/*
 * Runs the global search over one source. It stores channels a, b and c plus one movie, runs
 * SearchNormBackfill, then invokes SearchTask and reads the SearchResult it puts into the result
 * holder. The query "  NOTICÍAS " has padding, capitals and an accent. It still matches the
 * channel Canal Noticias and the movie Noticias del Sur, and the result reports it trimmed.
 */
package app.db;

import static org.junit.Assert.assertEquals;

import app.availability.SourceAvailability;
import app.search.SearchNormBackfill;
import app.search.SearchResult;
import app.sync5.SearchTask;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** The global search job: the search-name backfill, then SearchTask's search block (home's field) over channels and movies. */
public class SearchJobTest extends DbJobBase {
    @Test
    public void searchesChannelsAndMoviesByTheirSearchNames() throws Exception {
        sourceWithChannels();
        run(c -> db.getRecentChannelDao().upsertMovies(Collections.singletonList(new MovieEntity(0L, SRC, "movie:1", "1", "Noticias del Sur", "noticias del sur",
                null, null, null, null, null, "Drama", "ref-m1", "fp", 0, 1L, 1L, null, "")), c));
        // Runs before SearchTask, following the job's order of backfill first, then search.
        run(c -> SearchNormBackfill.INSTANCE.backfill(context, c));
        List<String> ids = Collections.singletonList(SRC);
        v0.e1_2<Object> query = new v0.e1_2<>("  NOTICÍAS "), result = new v0.e1_2<>(null);
        SourceAvailability sources = new SourceAvailability(true, false, true, true, false, ids, ids, ids, ids);
        run(c -> new SearchTask(sources, null, query, result, context, new v0.e1_2<>(Collections.emptyList()), 3).invoke(null, c));
        SearchResult found = (SearchResult) result.getValue();
        assertEquals("NOTICÍAS", found.getQuery());
        // Of Alpha News, Beta Sports and Canal Noticias, only the last contains the word, so
        // exactly one channel matches.
        assertEquals(1, found.getChannels().size());
        assertEquals("Canal Noticias", found.getChannels().get(0).name);
        assertEquals("Noticias del Sur", found.getMovies().get(0).title);
    }
}
