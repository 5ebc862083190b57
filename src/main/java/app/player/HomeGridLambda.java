/*
 * Builds one of two composable callbacks, picked by the constructor used: the first constructor
 * sets kind 0 and the second sets kind 1. The fields are shared between kinds and hold different
 * types, so a casts each one to the type its own constructor took. Kind 0 fills a lazy vertical
 * grid from a list. Kind 1 runs inside a DisposableEffect and returns a PlaybackSyncAction built
 * from the stored values.
 */
package app.player;

import android.content.Context;
import app.catalog2.LibrarySyncer;
import app.catalog2.MediaKind;

import java.util.ArrayList;

import playback.Media3PlaybackSession;

public final class HomeGridLambda implements xa.c_2 {
    public final int kind;

    /**
     * Holds the ArrayList for kind 0 and the Media3PlaybackSession for kind 1; resolver, title,
     * connection and context are shared across kinds in the same way.
     */
    public final Object data;

    public final Object resolver;

    public final String query;

    public final Object title;

    public final Object connection;

    public final v0.v0_2 selected;

    public final v0.v0_2 favorites;

    public final v0.v0_2 visible;

    public final v0.v0_2 settings;

    public final Object context;

    /**
     * Sets kind 0. Here resolver and connection are callbacks, title is a String, and context is a
     * state holder that a later casts to MutableState.
     */
    public HomeGridLambda(ArrayList list, xa.c_2 resolver, String query, String title, xa.c_2 connection, v0.v0_2 selected, v0.v0_2 favorites, v0.v0_2 visible, v0.v0_2 settings, v0.v0_2 context) {
        this.kind = 0;
        this.data = list;
        this.resolver = resolver;
        this.query = query;
        this.title = title;
        this.connection = connection;
        this.selected = selected;
        this.favorites = favorites;
        this.visible = visible;
        this.settings = settings;
        this.context = context;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0: {
                ArrayList list = (ArrayList) this.data;
                xa.c_2 resolverFn = (xa.c_2) this.resolver;
                String titleText = (String) this.title;
                xa.c_2 connectionFn = (xa.c_2) this.connection;
                v0.v0_2 contextState = (v0.v0_2) this.context;
                c0.h_2 gridScope = (c0.h_2) obj;
                ya.j_2.e("$this$LazyVerticalGrid", gridScope);
                x2.z_2 keySelector = new x2.z_2(16);
                // The item count is read once here, so the grid is given as many items as the list
                // holds at this call.
                int size = list.size();
                // The key, the content type and itemContent all wrap the same list, so they
                // describe the same elements.
                g0.n0_2 key = new g0.n0_2(20, keySelector, list);
                app.parental.IndexedItemAction contentType = new app.parental.IndexedItemAction(7, list);
                ListItemContent2 itemContent = new ListItemContent2(list, (functions.Function1) resolverFn, this.query, titleText, (functions.Function1) connectionFn, (runtime.MutableState) this.selected, (runtime.MutableState) this.favorites, (runtime.MutableState) this.visible, (runtime.MutableState) this.settings, (runtime.MutableState) contextState);
                g1.e_2 content = new g1.e_2(-1117249557, true, itemContent);
                // The size and the four item parts are registered together in one call on the grid
                // scope.
                gridScope.c.b(size, new c0.f_2(key, c0.h_2.d, contentType, content));
                return ka.r_2.a;
            }
            default: {
                Media3PlaybackSession media3PlaybackSession = (Media3PlaybackSession) this.data;
                v0.c1_2 resolverState = (v0.c1_2) this.resolver;
                LibrarySyncer connectionValue = (LibrarySyncer) this.connection;
                MediaKind titleValue = (MediaKind) this.title;
                v0.c1_2 settingsState = (v0.c1_2) this.settings;
                Context context = (Context) this.context;
                v0.z_2 effectScope = (v0.z_2) obj;
                ya.j_2.e("$this$DisposableEffect", effectScope);
                // selected, favorites and visible need no casts, because both constructors store
                // them with the v0.v0_2 type.
                return new PlaybackSyncAction(media3PlaybackSession, effectScope, this.selected, this.favorites, resolverState, connectionValue, titleValue, this.query, this.visible, settingsState, context);
            }
        }
    }

    /**
     * Constructor for kind 1. resolver and settings take v0.c1_2, connection takes LibrarySyncer and
     * title takes MediaKind, matching the casts in the default branch of a.
     */
    public HomeGridLambda(Media3PlaybackSession media3PlaybackSession, v0.v0_2 selected, v0.v0_2 favorites, v0.c1_2 resolver, LibrarySyncer connection, MediaKind title, String query, v0.v0_2 visible, v0.c1_2 settings, Context context) {
        this.kind = 1;
        this.data = media3PlaybackSession;
        this.selected = selected;
        this.favorites = favorites;
        this.resolver = resolver;
        this.connection = connection;
        this.title = title;
        this.query = query;
        this.visible = visible;
        this.settings = settings;
        this.context = context;
    }
}
