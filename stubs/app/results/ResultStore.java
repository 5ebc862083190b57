// Stand-in: Compose ui's DialogProperties under an invented name (new ResultStore(7): every value its default).
package app.results;

public final class ResultStore {
    public final androidx.compose.ui.window.DialogProperties properties;

    public ResultStore(int defaults) {
        this.properties = new androidx.compose.ui.window.DialogProperties();
    }
}
