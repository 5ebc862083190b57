// Stand-in: androidx.sqlite.SQLiteStatement under an invented name; bindText/bindString take the value first, next() is step().
package sqlite;

public interface DbStatement extends s7.c_2 {
    default void bindText(String value, int index) { bindText(index, value); }
    default void bindString(String value, int index) { bindText(index, value); }
    default String getString(int index) { return getText(index); }
    default boolean next() { return step(); }
}
