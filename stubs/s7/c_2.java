// Stand-in: androidx.sqlite.SQLiteStatement under its obfuscated name; o/d/a/V/p are bindText (value first), bindLong, bindNull, step, getText.
package s7;

public interface c_2 extends androidx.sqlite.SQLiteStatement {
    default void o(String value, int index) { bindText(index, value); }
    default void d(int index, long value) { bindLong(index, value); }
    default void a(int index) { bindNull(index); }
    default boolean V() { return step(); }
    default String p(int index) { return getText(index); }
}
