/*
 * A no-argument action that calls one callback with a fixed argument chosen by kind. Kinds 0 and 1
 * pass true, 2 and 3 pass an empty string, and 4 and 5 pass marker strings. Kind 6 passes null,
 * and kind 7, kind 8 and every other kind each pass a fixed web address. It always returns Unit.
 */
package app.ui2;

import app.functions.Action;
import kotlin.jvm.functions.Function1;
import app.ui.resources.Unit;

public final class NavigationAction implements Action {
    public final Function1 callback;
    public final int kind;

    public NavigationAction(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(Boolean.TRUE);
                break;
            case 1:
                this.callback.invoke(Boolean.TRUE);
                break;
            case 2:
                this.callback.invoke("");
                break;
            case 3:
                this.callback.invoke("");
                break;
            case 4:
                this.callback.invoke("__recent__");
                break;
            case 5:
                this.callback.invoke("__favorites__");
                break;
            case 6:
                this.callback.invoke(null);
                break;
            case 7:
                this.callback.invoke("https://www.mediaapp.example/");
                break;
            case 8:
                this.callback.invoke("https://www.mediaapp.example/support");
                break;
            // Every kind outside 0 to 8, including negative ones, lands here.
            default:
                this.callback.invoke("https://www.mediaapp.example/open-source");
                break;
        }
        return Unit.INSTANCE;
    }
}
