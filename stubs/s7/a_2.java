// Stand-in: androidx.sqlite.SQLiteConnection under its obfuscated name; h0 is prepare. Instances are s7.Conn wrappers.
package s7;

public interface a_2 extends androidx.sqlite.SQLiteConnection {
    @Override
    c_2 prepare(String sql);
    default c_2 h0(String sql) { return prepare(sql); }
}
