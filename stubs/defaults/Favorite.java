// Stand-in: a library object under an R8 name that StateFilter's kind 2 loads before it copies the offset; no member is called.
package defaults;

public final class Favorite implements app.ui.runtime.RuntimeScope {
    public static final Favorite INSTANCE = new Favorite();

    private Favorite() {
    }
}
