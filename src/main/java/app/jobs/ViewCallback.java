/*
 * An n0_2 listener that ignores the width and height given to D and passes its captured view to
 * the callback on each call.
 */
package app.jobs;

import android.view.View;

import q4.n0_2;

import kotlin.jvm.functions.Function1;

public final class ViewCallback implements n0_2 {
    public final Function1 callback;
    public final View view;

    public ViewCallback(Function1 callback, View view) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public final void D(int width, int height) {
        this.callback.invoke(this.view);
    }
}
