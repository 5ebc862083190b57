// Stand-in: the type of a library object under an R8 name that StateFilter's kind 2 loads (defaults.Favorite); no member is called.
package app.ui.runtime;

public interface RuntimeScope {
}
