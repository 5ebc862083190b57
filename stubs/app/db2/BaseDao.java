// Stand-in: androidx.room.EntityInsertAdapter under an invented name; subclasses give bindStatement/getTableName
// (bind/createQuery), callers use G/H/insertAll (insert), I (insertAndReturnId), J (insertAndReturnIdsList).
package app.db2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.Collection;
import java.util.List;

public abstract class BaseDao extends androidx.room.EntityInsertAdapter<Object> {
    public abstract void bindStatement(sqlite.DbStatement statement, Object entity);

    public abstract String getTableName();

    @Override protected final void bind(SQLiteStatement statement, Object entity) { bindStatement(s7.Stmt.wrap(statement), entity); }

    @Override protected final String createQuery() { return getTableName(); }

    public final void H(SQLiteConnection c, Object entity) { insert(c, entity); }

    @SuppressWarnings("unchecked")
    public final void G(SQLiteConnection c, Iterable<?> entities) { insert(c, (Iterable<Object>) entities); }

    public final void insertAll(SQLiteConnection c, Iterable<?> entities) { G(c, entities); }

    public final long I(SQLiteConnection c, Object entity) { return insertAndReturnId(c, entity); }

    @SuppressWarnings("unchecked")
    public final List<Long> J(SQLiteConnection c, Collection<?> entities) { return insertAndReturnIdsList(c, (Collection<Object>) entities); }

    // App members of the merged holder (stubs/app/db2/BaseDaoUi.kt)
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void ConfirmDialog(String title, String body, String firstLabel, String secondLabel, kotlin.jvm.functions.Function0 firstAction,
            kotlin.jvm.functions.Function0 secondAction, androidx.compose.runtime.Composer composer, int changed) {
        BaseDaoUi.ConfirmDialog(title, body, firstLabel, secondLabel, firstAction, secondAction, composer, changed);
    }

    /** ContentLambda3 kind 1's restart target (BaseDaoUi.ToggleItem); nothing in the sources builds kind 1. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void ToggleItem(boolean shown, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        BaseDaoUi.ToggleItem(shown, content, composer, changed);
    }

    public static String redactSecrets(String value) { return BaseDaoUi.redactSecrets(value); }

    // The app's title rules (stubs/app/db2/BaseDaoTitles.kt); parseEpisodeFromName is app.sync4.EpisodeTitles'.
    public static String extractTitle(String title) { return BaseDaoTitles.extractTitle(title); }

    public static String normalizeTitle(String title) { return BaseDaoTitles.normalizeTitle(title); }

    /** The name a theme mode is stored under (pref theme_mode). */
    public static String themeName(Enum<?> mode) { return mode.name(); }

    /** okio's buffer(sink) over an in-memory Buffer (SuspendTask kind 1: the journal writes go there after a failed compaction). */
    public static okio.BufferedSink toBufferedSink(io.buffer.Buffer buffer) { return okio.Okio.buffer((okio.Sink) buffer.buffer); }

    /**
     * A lazy list's focus modifier (PlaylistScreenContent, CarouselContent, HomeLayoutContent): focus entering the list
     * goes to the requester (r1.z_2 or FocusRequester) that requesters holds for the index index() gives, while that row is
     * composed; else, and in the NATIVE D-pad mode (nativeMode), Compose's own search picks the row.
     */
    public static m1.p_2 createFocusModifier(b0.a0_2 listState, kotlin.jvm.functions.Function0 index, java.util.Map requesters, boolean nativeMode,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.ui.Modifier m = androidx.compose.ui.Modifier.Companion;
        if (!nativeMode) m = androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(m, p -> {
            p.setEnter(direction -> {
                Object r = requesters.get(index.invoke());
                return r instanceof theme.ColorScheme ? ((theme.ColorScheme) r).f
                        : r instanceof androidx.compose.ui.focus.FocusRequester ? (androidx.compose.ui.focus.FocusRequester) r
                        : androidx.compose.ui.focus.FocusRequester.Companion.getDefault();
            });
            return kotlin.Unit.INSTANCE;
        });
        return m1.m_2.w(androidx.compose.foundation.FocusableKt.focusGroup(m));
    }

    /** The app's ActionButton (stubs/app/db2/BaseDaoRail.kt), as MediaRowContent and ContentLambda call it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void ActionButton(kotlin.jvm.functions.Function0 onClick, boolean selected, m1.p_2 modifier, boolean flag, r1.z_2 requester,
            int index, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        BaseDaoRail.ActionButton(onClick, selected, m1.m_2.u(modifier), (defaults & 8) == 0 && flag, requester, index,
                (kotlin.jvm.functions.Function4) content, composer, 0);
    }

}
