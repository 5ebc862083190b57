// Stand-in: the owner class (Kotlin file facade) of a local-function reference; used only as ya.i.class.
package ya;

public final class i {
    private i() {}
}
