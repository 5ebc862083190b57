package app.playlist;

import java.util.List;

/** CatalogUiState.playlist: the source ids whose movies and whose series the movies/series routes list (ContentSlot's choices). */
public final class Playlist {
    public final List<String> movies;
    public final List<String> series;

    public Playlist(List<String> movies, List<String> series) {
        this.movies = movies;
        this.series = series;
    }
}
