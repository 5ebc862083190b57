/*
 * Captures thirty-nine CatalogScreen arguments in final fields, so the screen can be handed around
 * as an xa.e_2 and later rendered with only a composer. h reads every field once, in constructor
 * order, and returns ka.r_2.a.
 */
package app.player;

import app.metadata.ResolvedMetadata;
import java.util.List;

/**
 * Holds every argument of CatalogScreen (its recompose block) and forwards them unchanged from h.
 */
public final class ScreenContent2 implements xa.e_2 {
    /**
     * Fields are declared in a different order from the constructor parameters. The parameter
     * order, not this list, is what must match CatalogScreen.
     */
    public final String footer;
    public final boolean enabled;
    public final boolean showFooter;
    public final xa.a_2 onMore;
    /**
     * metadata is the only ResolvedMetadata argument and sits between footer and badge in the
     * call.
     */
    public final ResolvedMetadata metadata;
    public final List favorites;
    public final xa.a_2 onRetry;
    public final xa.c_2 onSelectItem;
    public final xa.a_2 onRefresh;
    public final String title;
    public final List hints;
    public final xa.a_2 onSettings;
    public final xa.a_2 onDismiss;
    public final xa.a_2 onPlay;
    public final xa.a_2 onHelp;
    public final xa.a_2 onLogin;
    public final List extras;
    public final xa.a_2 onLogout;
    public final xa.c_2 onSort;
    public final xa.a_2 onBack;
    /**
     * rowCount and columnCount are adjacent int parameters, rowCount first, so swapping them also
     * compiles.
     */
    public final int columnCount;
    public final List banners;
    public final List continueItems;
    public final List sections;
    public final xa.a_2 onClose;
    public final xa.c_2 onSelectSection;
    public final xa.c_2 onChange;
    public final boolean showHeader;
    public final xa.a_2 onOpen;
    public final List pinned;
    public final boolean loading;
    public final int rowCount;
    public final xa.c_2 onSearch;
    public final List recentItems;
    public final xa.c_2 onToggle;
    public final String badge;
    public final String key;
    public final List items;
    public final xa.c_2 onFilter;

    /**
     * The trailing flags parameter is not stored. Many adjacent parameters share a type: nine
     * lists, twelve xa.a_2 actions, seven xa.c_2 callbacks, four booleans and four Strings. A
     * swapped pair still compiles but wires the wrong list or callback, so the order must match
     * CatalogScreen.
     */
    public ScreenContent2(String key, boolean enabled, String title, int rowCount, int columnCount, List items, List pinned, boolean showHeader, boolean showFooter, List sections, List banners, List continueItems, List recentItems, List favorites, List extras, List hints, boolean loading, String footer, ResolvedMetadata metadata, String badge, xa.a_2 onPlay, xa.a_2 onOpen, xa.a_2 onRetry, xa.a_2 onDismiss, xa.c_2 onSearch, xa.c_2 onSelectItem, xa.c_2 onSelectSection, xa.c_2 onFilter, xa.c_2 onChange, xa.c_2 onSort, xa.c_2 onToggle, xa.a_2 onBack, xa.a_2 onRefresh, xa.a_2 onSettings, xa.a_2 onHelp, xa.a_2 onLogin, xa.a_2 onLogout, xa.a_2 onMore, xa.a_2 onClose, int flags) {
        // Each parameter is copied to the field of the same name, with no null checks and no
        // copies of the lists.
        this.key = key;
        this.enabled = enabled;
        this.title = title;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        // The lists are stored by reference, so any later change to them is seen when h runs.
        this.items = items;
        this.pinned = pinned;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.sections = sections;
        this.banners = banners;
        this.continueItems = continueItems;
        this.recentItems = recentItems;
        this.favorites = favorites;
        this.extras = extras;
        this.hints = hints;
        this.loading = loading;
        // Nothing here checks footer, metadata or badge for null.
        this.footer = footer;
        this.metadata = metadata;
        this.badge = badge;
        // From here on the fields hold callbacks: four xa.a_2, then seven xa.c_2, then eight more
        // xa.a_2.
        this.onPlay = onPlay;
        this.onOpen = onOpen;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onSearch = onSearch;
        this.onSelectItem = onSelectItem;
        this.onSelectSection = onSelectSection;
        this.onFilter = onFilter;
        this.onChange = onChange;
        this.onSort = onSort;
        this.onToggle = onToggle;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onSettings = onSettings;
        this.onHelp = onHelp;
        this.onLogin = onLogin;
        this.onLogout = onLogout;
        this.onMore = onMore;
        this.onClose = onClose;
    }

    @Override
    public final Object h(Object object, Object object2) {
        // The first argument must be a v0.f0_2 and the second an Integer, or the casts throw
        // ClassCastException.
        v0.f0_2 composer = (v0.f0_2) object;
        ((Integer) object2).intValue();
        // The incoming changed value is discarded, and CatalogScreen always receives v0.p_2.H(1).
        int flags = v0.p_2.H(1);
        // Arguments are listed in constructor order, followed by the composer and flags.
        PlayerScreenKt.CatalogScreen(this.key, this.enabled, this.title, this.rowCount, this.columnCount, this.items, this.pinned, this.showHeader, this.showFooter, this.sections, this.banners, this.continueItems, this.recentItems, this.favorites, this.extras, this.hints, this.loading, this.footer, this.metadata, this.badge, this.onPlay, this.onOpen, this.onRetry, this.onDismiss, this.onSearch, this.onSelectItem, this.onSelectSection, this.onFilter, this.onChange, this.onSort, this.onToggle, this.onBack, this.onRefresh, this.onSettings, this.onHelp, this.onLogin, this.onLogout, this.onMore, this.onClose, composer, flags);
        // CatalogScreen's result is not used, and ka.r_2.a is returned.
        return ka.r_2.a;
    }
}
