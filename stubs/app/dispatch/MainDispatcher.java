// Stand-in: kotlinx.coroutines.Dispatchers.Main under an invented name; a is the real main dispatcher.
package app.dispatch;

public final class MainDispatcher {
    public static final kotlinx.coroutines.MainCoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getMain();
}
