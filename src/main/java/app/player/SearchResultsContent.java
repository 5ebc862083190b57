/*
 * Fills a list item with search results, as a callable taking the item scope, a composer and an
 * int flags value. It reads resultsState on each call: null shows a searching message. Otherwise a
 * container shows up to three captioned rows (live channels, movies, series), each only when its
 * list is non-empty, plus a no-results message when all three lists are empty. Movie and series
 * rows also need a handler, taken from the override when non-null and from the fallback otherwise.
 * Row content lambdas are kept through the composer and rebuilt only when their compared inputs
 * change or the stored value is v0.j_2.a.
 */
package app.player;

import app.home.SelectLambda;
import app.search.SearchResult;
import app.theme.Dimens;
import app.theme.ThemeColors;
import app.theme.TvDimens;
import app.theme.Typography;
import app.ui.widgets.TvWidgets;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SearchResultsContent implements Function3 {
    public final TvDimens contentSpacing;
    public final Function1 liveContent;
    public final Function1 movieContent;
    public final Function0 onRetry;
    public final Function1 moviesOverride;
    public final Function1 moviesFallback;
    public final Function1 seriesOverride;
    public final Function1 seriesFallback;
    /**
     * Holds the current SearchResult; null selects the searching message instead of any rows.
     */
    public final v0.v0_2 resultsState;

    public SearchResultsContent(TvDimens contentSpacing, Function1 liveContent, Function1 movieContent, Function0 onRetry, Function1 moviesOverride, Function1 moviesFallback, Function1 seriesOverride, Function1 seriesFallback, v0.v0_2 resultsState) {
        this.contentSpacing = contentSpacing;
        this.liveContent = liveContent;
        this.movieContent = movieContent;
        this.onRetry = onRetry;
        this.moviesOverride = moviesOverride;
        this.moviesFallback = moviesFallback;
        this.seriesOverride = seriesOverride;
        this.seriesFallback = seriesFallback;
        this.resultsState = resultsState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        b0.c_2 item = (b0.c_2) obj;
        v0.f0_2 composer = (v0.f0_2) obj2;
        int intValue = ((Number) obj3).intValue();
        ya.j_2.e("$this$item", item);
        TvDimens tvDimens = this.contentSpacing;
        // Bits 0 and 4 of intValue decide whether the body runs; intValue 16, for example, gives
        // (0, false) and goes to composer.W.
        if (composer.T(intValue & 1, (intValue & 17) != 16)) {
            m1.m_2 fillModifier = m1.m_2.L;
            z.v_2 a = z.t_2.a(z.h_2.c, m1.b_2.X, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            v0.i1_2 l = composer.l();
            m1.p_2 c = m1.a_2.c(fillModifier, composer);
            m2.g_2.d.getClass();
            m2.z_2 composeApplier = m2.f_2.b;
            // The container opened here is closed by composer.p(true) at the end; each b0 group
            // inside, including the empty ones, is closed by p(false).
            composer.f0();
            if (composer.S) {
                composer.k(composeApplier);
            } else {
                composer.p0();
            }
            v0.p_2.F(a, composer, m2.f_2.e);
            v0.p_2.F(l, composer, m2.f_2.d);
            v0.p_2.F(hashCode, composer, m2.f_2.f);
            v0.p_2.B(composer, m2.f_2.g);
            v0.p_2.F(c, composer, m2.f_2.c);
            SearchResult searchResult = (SearchResult) this.resultsState.getValue();
            float f = tvDimens.sectionGap;
            // A sectionGap spacer comes before everything, and the channel and movie rows each end
            // with another one; the series row has none after it.
            z.b_2.d(z.b_2.m(fillModifier, f), composer);
            if (searchResult == null) {
                composer.b0(-1953085498);
                // Muted theme colour with Typography.statusText; the empty-results message below
                // uses the same style.
                y7.t0_2.b(ka.f_2.H(com.gartatix.player.R.string.home_search_searching, composer), null, ThemeColors.getTextMuted(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.statusText, composer, 0, 0, 65530);
                composer.p(false);
            } else {
                // All three lists must be non-null, since isEmpty is called on each.
                List list = searchResult.getChannels();
                List list2 = searchResult.getMovies();
                List list3 = searchResult.getSeries();
                composer.b0(-1952667959);
                if (!list.isEmpty()) {
                    composer.b0(-1952697440);
                    // Each section is its caption, an itemSpacing spacer and a row whose items are
                    // spaced by itemSpacing.
                    TvWidgets.CaptionText(ka.f_2.H(com.gartatix.player.R.string.home_search_live, composer), null, composer, 0);
                    float f2 = Dimens.itemSpacing;
                    z.b_2.d(z.b_2.m(fillModifier, f2), composer);
                    z.f_2 g = z.h_2.g(f2);
                    z.i0_2 b = z.b_2.b(1);
                    // The live row's SelectLambda (kind 4) captures the result, both content
                    // callbacks, onRetry and the dimensions, and is rebuilt when any compared flag
                    // is set or the stored value is v0.j_2.a.
                    boolean h = composer.h(searchResult) | composer.f(this.liveContent) | composer.f(this.movieContent) | composer.f(this.onRetry) | composer.f(tvDimens);
                    Object Q = composer.Q();
                    if (h || Q == v0.j_2.a) {
                        SelectLambda selectLambda = new SelectLambda(searchResult, this.liveContent, this.movieContent, this.onRetry, tvDimens, 4);
                        composer.m0(selectLambda);
                        Q = selectLambda;
                    }
                    ab.a_2.f(null, null, b, g, null, null, false, null, (Function1) Q, composer, 0, 491);
                    z.b_2.d(z.b_2.m(fillModifier, f), composer);
                    composer.p(false);
                } else {
                    composer.b0(-1949712574);
                    composer.p(false);
                }
                // moviesOverride wins when non-null; with both null the movies row is skipped even
                // when movies were found.
                Function1 function1 = this.moviesOverride;
                if (function1 == null) {
                    function1 = this.moviesFallback;
                }
                if (!list2.isEmpty() && function1 != null) {
                    composer.b0(-1949543128);
                    TvWidgets.CaptionText(ka.f_2.H(com.gartatix.player.R.string.home_search_movies, composer), null, composer, 0);
                    float f3 = Dimens.itemSpacing;
                    z.b_2.d(z.b_2.m(fillModifier, f3), composer);
                    z.f_2 g2 = z.h_2.g(f3);
                    z.i0_2 b2 = z.b_2.b(1);
                    boolean h2 = composer.h(searchResult) | composer.f(function1);
                    Object Q2 = composer.Q();
                    if (h2 || Q2 == v0.j_2.a) {
                        // LazyRowContent kind 0 serves movies and kind 1 serves series, each with
                        // the handler chosen for it.
                        Q2 = new LazyRowContent(searchResult, function1, 0);
                        composer.m0(Q2);
                    }
                    ab.a_2.f(null, null, b2, g2, null, null, false, null, (Function1) Q2, composer, 0, 491);
                    z.b_2.d(z.b_2.m(fillModifier, f), composer);
                    composer.p(false);
                } else {
                    composer.b0(-1948595582);
                    composer.p(false);
                }
                // Series follow the same override-then-fallback rule as movies.
                Function1 function12 = this.seriesOverride;
                if (function12 == null) {
                    function12 = this.seriesFallback;
                }
                if (!list3.isEmpty() && function12 != null) {
                    composer.b0(-1948420463);
                    TvWidgets.CaptionText(ka.f_2.H(com.gartatix.player.R.string.home_search_series, composer), null, composer, 0);
                    float f4 = Dimens.itemSpacing;
                    z.b_2.d(z.b_2.m(fillModifier, f4), composer);
                    z.f_2 g3 = z.h_2.g(f4);
                    z.i0_2 b3 = z.b_2.b(1);
                    boolean h3 = composer.h(searchResult) | composer.f(function12);
                    Object Q3 = composer.Q();
                    if (h3 || Q3 == v0.j_2.a) {
                        Q3 = new LazyRowContent(searchResult, function12, 1);
                        composer.m0(Q3);
                    }
                    ab.a_2.f(null, null, b3, g3, null, null, false, null, (Function1) Q3, composer, 0, 491);
                    composer.p(false);
                } else {
                    composer.b0(-1947543070);
                    composer.p(false);
                }
                // The empty message depends only on the three list sizes, so a result whose only
                // non-empty lists lack a handler shows no rows and no empty message.
                if (!list.isEmpty() || !list2.isEmpty() || !list3.isEmpty()) {
                    composer.b0(-1947161150);
                    composer.p(false);
                } else {
                    composer.b0(-1947409894);
                    y7.t0_2.b(ka.f_2.H(com.gartatix.player.R.string.home_search_empty, composer), null, ThemeColors.getTextMuted(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.statusText, composer, 0, 0, 65530);
                    composer.p(false);
                }
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
