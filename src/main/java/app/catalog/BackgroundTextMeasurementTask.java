/*
 * Measures text on a background thread inside a child of the current snapshot. It resolves
 * textInput against fontResolver with x2.e0_2.h, builds an f3.c_2 from the string, the resolved
 * value, two empty lists, resultCallback and density, and then calls d() and a() on it. The whole
 * run sits in a "BackgroundTextMeasurement" trace section that is closed on every outcome.
 */
package app.catalog;

import android.os.Trace;

/**
 * Same snapshot flow as BackgroundTextMeasurer, but measures a string with both list arguments set
 * to the empty list.
 */
public final class BackgroundTextMeasurementTask implements Runnable {
    public final j3.c_2 density;
    public final androidx.compose.ui.unit.LayoutDirection fontResolver;
    public final b3.d_2 resultCallback;
    public final x2.n0_2 textInput;
    public final String textStyle;

    public BackgroundTextMeasurementTask(x2.n0_2 textInput, androidx.compose.ui.unit.LayoutDirection fontResolver, String textStyle, j3.c_2 density, b3.d_2 resultCallback) {
        this.textInput = textInput;
        this.fontResolver = fontResolver;
        this.textStyle = textStyle;
        this.density = density;
        this.resultCallback = resultCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        x2.n0_2 markdownContent = this.textInput;
        androidx.compose.ui.unit.LayoutDirection fontResolver = this.fontResolver;
        String responseText = this.textStyle;
        j3.c_2 layoutDirection = this.density;
        b3.d_2 resultCallback = this.resultCallback;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            k1.g_2 current = k1.o_2.j();
            k1.c_2 parent = current instanceof k1.c_2 ? (k1.c_2) current : null;
            k1.c_2 snapshot;
            // The current snapshot must be a k1.c_2, and C(null, null) must return a child;
            // otherwise the run fails with IllegalStateException before anything is measured.
            if (parent == null || (snapshot = parent.C(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            try {
                k1.g_2 previous = snapshot.j();
                try {
                    x2.n0_2 resolvedStyle = x2.e0_2.h(markdownContent, fontResolver);
                    f3.c_2 intrinsics = new f3.c_2(responseText, resolvedStyle, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), resultCallback, layoutDirection);
                    intrinsics.d();
                    intrinsics.a();
                } finally {
                    // Restores the snapshot that j() replaced, even when measuring throws, so the
                    // thread's current snapshot is left as it was found.
                    k1.g_2.q(previous);
                }
            } catch (Throwable th) {
                snapshot.c();
                throw th;
            }
            snapshot.w().d();
            snapshot.c();
        } finally {
            Trace.endSection();
        }
    }
}
