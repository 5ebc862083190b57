/*
 * Fills the home list when a is applied to a b0.i scope: it always adds the header item first,
 * then either one search results item or up to six browse items. Each item is added with a fixed
 * key, the content type "header" or "media-row", and a g1.e_2 wrapper around a content object
 * built from the fields. The constructor stores everything up front and a only reads fields, so
 * one instance adds the same items on every call.
 */
package app.player;

import app.theme.TvDimens;
import app.focus.FocusHandle;
import app.mapping.LineSource;
import app.ui.MessageRowContent;
import app.ui.compose.ValueState;
import app.ui.functions.Action;
import java.util.List;

/**
 * Every value the home list needs is captured at construction. Header values go into
 * HomeWelcomeContent, search values into SearchResultsContent, and the row lists into the section
 * items.
 */
public final class HomeContentBuilder
implements xa.c_2 {
    public final boolean searchActive;
    public final List continueWatching;
    public final xa.c_2 onWatchedItemClick;
    public final List recentChannels;
    public final xa.c_2 onChannelClick;
    public final boolean reloadBusy;
    public final String reloadMessage;
    public final List recentlyAdded;
    public final List recentlyWatched;
    public final List favorites;
    public final LineSource headerModel;
    public final TvDimens dimens;
    public final FocusHandle colors;
    public final boolean headerToggle;
    public final String headerText;
    public final String headerDetail;
    public final boolean headerBusy;
    public final boolean headerExpanded;
    public final Action onHeaderAction;
    public final ValueState headerState;
    public final ValueState headerSecondState;
    public final boolean headerEnabled;
    public final Action onHeaderSecondaryAction;
    public final xa.c_2 onSearchResultClick;
    public final xa.a_2 onSearchClose;
    public final xa.c_2 onSearchResultFocus;
    public final xa.c_2 onMovieClick;
    public final xa.c_2 onSearchSeriesClick;
    public final xa.c_2 onSeriesClick;
    public final v0.v0_2 searchState;

    /**
     * Nothing is checked here, so a null list is only noticed when a reaches its isEmpty call.
     */
    public HomeContentBuilder(boolean searchActive, List continueWatching, xa.c_2 onWatchedItemClick, List recentChannels, xa.c_2 onChannelClick, boolean reloadBusy, String reloadMessage, List recentlyAdded, List recentlyWatched, List favorites, LineSource headerModel, TvDimens dimens, FocusHandle colors, boolean headerToggle, String headerText, String headerDetail, boolean headerBusy, boolean headerExpanded, Action onHeaderAction, ValueState headerState, ValueState headerSecondState, boolean headerEnabled, Action onHeaderSecondaryAction, xa.c_2 onSearchResultClick, xa.a_2 onSearchClose, xa.c_2 onSearchResultFocus, xa.c_2 onMovieClick, xa.c_2 onSearchSeriesClick, xa.c_2 onSeriesClick, v0.v0_2 searchState) {
        this.searchActive = searchActive;
        this.continueWatching = continueWatching;
        this.onWatchedItemClick = onWatchedItemClick;
        this.recentChannels = recentChannels;
        this.onChannelClick = onChannelClick;
        this.reloadBusy = reloadBusy;
        this.reloadMessage = reloadMessage;
        this.recentlyAdded = recentlyAdded;
        this.recentlyWatched = recentlyWatched;
        this.favorites = favorites;
        this.headerModel = headerModel;
        this.dimens = dimens;
        this.colors = colors;
        this.headerToggle = headerToggle;
        this.headerText = headerText;
        this.headerDetail = headerDetail;
        this.headerBusy = headerBusy;
        this.headerExpanded = headerExpanded;
        this.onHeaderAction = onHeaderAction;
        this.headerState = headerState;
        this.headerSecondState = headerSecondState;
        this.headerEnabled = headerEnabled;
        this.onHeaderSecondaryAction = onHeaderSecondaryAction;
        this.onSearchResultClick = onSearchResultClick;
        this.onSearchClose = onSearchClose;
        this.onSearchResultFocus = onSearchResultFocus;
        this.onMovieClick = onMovieClick;
        this.onSearchSeriesClick = onSearchSeriesClick;
        this.onSeriesClick = onSeriesClick;
        this.searchState = searchState;
    }

    @Override
    public final Object a(Object object) {
        // The argument is cast before any use, so anything that is not a b0.i throws
        // ClassCastException. It is then passed to ya.j_2.e under the name "$this$LazyColumn".
        b0.i lazyListScope = (b0.i) object;
        ya.j_2.e("$this$LazyColumn", lazyListScope);
        TvDimens dimens = this.dimens;
        // The header is rebuilt on every call from the thirteen header fields, and is added in
        // both search and browse mode.
        HomeWelcomeContent header = new HomeWelcomeContent(this.headerModel, dimens, this.colors, this.headerToggle, this.headerText, this.headerDetail, this.headerBusy, this.headerExpanded, this.onHeaderAction, this.headerState, this.headerSecondState, this.headerEnabled, this.onHeaderSecondaryAction);
        lazyListScope.p("home-header", "header", new g1.e_2(-784242639, true, header));
        // When search is active, none of the browse rows is added and the browse lists are not
        // read, whatever they contain.
        if (this.searchActive) {
            // The search item also receives onChannelClick and searchState, so channel hits and
            // search state come from the same fields the browse rows use.
            SearchResultsContent searchRow = new SearchResultsContent(dimens, this.onSearchResultClick, this.onChannelClick, this.onSearchClose, this.onSearchResultFocus, this.onMovieClick, this.onSearchSeriesClick, this.onSeriesClick, this.searchState);
            lazyListScope.p("search-results", "media-row", new g1.e_2(374019126, true, searchRow));
        } else {
            // Each browse row is added only when its list is non-empty, and isEmpty is called
            // directly, so the lists must not be null. HomeSectionItem rows are also skipped when
            // their click callback is null, whereas the library rows pass onMovieClick and
            // onSeriesClick through unchecked.
            if (!this.continueWatching.isEmpty() && this.onWatchedItemClick != null) {
                // The last argument tells the three HomeSectionItem uses apart: 0 for continue
                // watching, 1 for recent channels and 2 for recently watched. The two
                // LibrarySectionItemContent uses take 0 and 1 in the same position.
                HomeSectionItem row = new HomeSectionItem(dimens, this.continueWatching, this.onWatchedItemClick, 0);
                lazyListScope.p("continue-watching", "media-row", new g1.e_2(-1052338926, true, row));
            }
            if (!this.recentChannels.isEmpty() && this.onChannelClick != null) {
                HomeSectionItem row = new HomeSectionItem(dimens, this.recentChannels, this.onChannelClick, 1);
                lazyListScope.p("recent-live", "media-row", new g1.e_2(-883967877, true, row));
            }
            // The feedback row needs reloadBusy false, a non-null message and eb.j_2.N0 returning
            // false for it. For example, reloadBusy true with a message set adds nothing, and the
            // message appears only once the reload flag clears.
            if (!this.reloadBusy) {
                String message = this.reloadMessage;
                if (message != null && !eb.j_2.N0(message)) {
                    MessageRowContent row = new MessageRowContent(message, 2);
                    lazyListScope.p("reload-feedback", "media-row", new g1.e_2(1590975386, true, row));
                }
            }
            // This row and favorites check only isEmpty, so they are added even when onMovieClick
            // or onSeriesClick is null.
            if (!this.recentlyAdded.isEmpty()) {
                LibrarySectionItemContent row = new LibrarySectionItemContent(dimens, this.recentlyAdded, this.onMovieClick, this.onSeriesClick, 0);
                lazyListScope.p("recent-added", "media-row", new g1.e_2(-229048647, true, row));
            }
            if (!this.recentlyWatched.isEmpty() && this.onWatchedItemClick != null) {
                HomeSectionItem row = new HomeSectionItem(dimens, this.recentlyWatched, this.onWatchedItemClick, 2);
                lazyListScope.p("recent-watched", "media-row", new g1.e_2(-2049072680, true, row));
            }
            if (!this.favorites.isEmpty()) {
                LibrarySectionItemContent row = new LibrarySectionItemContent(dimens, this.favorites, this.onMovieClick, this.onSeriesClick, 1);
                lazyListScope.p("favorites", "media-row", new g1.e_2(425870583, true, row));
            }
        }
        // Browse rows are added in the order their checks appear, and each key is used at most
        // once per call, so each row appears at most once.
        return ka.r_2.a;
    }
}
