// Stand-in: Media3 PgsParser's CueBuilder under its R8 name (package-private in Media3; the real parser makes its own).
package p6;

public final class a_2 {
}
