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

    // The app's members R8 merged into this holder hand on to src/main's app.db2 (BaseDaoUi, BaseDaoTitles, BaseDaoRail, ListFocus)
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

    /** ContentLambda2 kind 0's restart target (app.db2.BaseDaoViews), in R8's argument order. */
    public static void SelectableLabel(int changed, String label, v0.f0_2 composer, functions.Action onClick, boolean selected) {
        BaseDaoViews.SelectableLabel(changed, label, composer, onClick, selected);
    }

    public static String redactSecrets(String value) { return BaseDaoUi.redactSecrets(value); }

    // The app's title rules (BaseDaoTitles); parseEpisodeFromName is app.sync4.EpisodeTitles'.
    public static String extractTitle(String title) { return BaseDaoTitles.extractTitle(title); }

    public static String normalizeTitle(String title) { return BaseDaoTitles.normalizeTitle(title); }

    public static String themeName(Enum<?> mode) { return BaseDaoUi.themeName(mode); }

    /** okio's buffer(sink) over an in-memory Buffer (SuspendTask kind 1: the journal writes go there after a failed compaction). */
    public static okio.BufferedSink toBufferedSink(io.buffer.Buffer buffer) { return okio.Okio.buffer((okio.Sink) buffer.buffer); }

    /** The app's focus entry of a lazy list (app.db2.ListFocus). */
    public static m1.p_2 createFocusModifier(b0.a0_2 listState, kotlin.jvm.functions.Function0 index, java.util.Map requesters, boolean nativeMode,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return ListFocus.createFocusModifier(listState, index, requesters, nativeMode);
    }

    /** The app's ActionButton (BaseDaoRail), as MediaRowContent and ContentLambda call it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void ActionButton(kotlin.jvm.functions.Function0 onClick, boolean selected, m1.p_2 modifier, boolean flag, r1.z_2 requester,
            int index, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        BaseDaoViews.ActionButton((xa.a_2) onClick, selected, modifier, flag, requester, index, (g1.e_2) content, v0.f0_2.w(composer),
                changed, defaults);
    }

}
