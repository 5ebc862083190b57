/*
 * Runs background measuring for an x2.g_2 with a placeholder list. Inside a child of the current
 * snapshot it resolves textInput against fontResolver, builds a ce.a_2 from textStyle, the
 * resolved value, the placeholders, density and resultCallback, and calls d() and then a(). The
 * child snapshot gets c() on both the success and the failure path. w().d() runs only when
 * measuring succeeds, and the trace section is always closed.
 */
package app.catalog;

import android.os.Trace;

import java.util.List;

public final class BackgroundTextMeasurer implements Runnable {
    public final j3.c_2 density;
    public final androidx.compose.ui.unit.LayoutDirection fontResolver;
    public final b3.d_2 resultCallback;
    /**
     * May be null, because run() puts the empty list in its place.
     */
    public final List placeholders;
    public final x2.n0_2 textInput;
    public final x2.g_2 textStyle;

    public BackgroundTextMeasurer(x2.n0_2 textInput, androidx.compose.ui.unit.LayoutDirection fontResolver, List placeholders, x2.g_2 textStyle, j3.c_2 density, b3.d_2 resultCallback) {
        this.textInput = textInput;
        this.fontResolver = fontResolver;
        this.placeholders = placeholders;
        this.textStyle = textStyle;
        this.density = density;
        this.resultCallback = resultCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        x2.n0_2 markdownContent = this.textInput;
        androidx.compose.ui.unit.LayoutDirection fontResolver = this.fontResolver;
        x2.g_2 styleConfig = this.textStyle;
        j3.c_2 layoutDirection = this.density;
        b3.d_2 resultCallback = this.resultCallback;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            k1.g_2 current = k1.o_2.j();
            k1.c_2 parent = current instanceof k1.c_2 ? (k1.c_2) current : null;
            k1.c_2 snapshot;
            // Fails with IllegalStateException when there is no current k1.c_2 or it yields no
            // child; nothing is measured in that case.
            if (parent == null || (snapshot = parent.C(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            try {
                k1.g_2 previous = snapshot.j();
                try {
                    x2.n0_2 resolvedStyle = x2.e0_2.h(markdownContent, fontResolver);
                    List list = this.placeholders;
                    // A null placeholder list is replaced with the empty list.
                    List placeholderList = list == null ? kotlin.collections.CollectionsKt.emptyList() : list;
                    ce.a_2 intrinsics = new ce.a_2(styleConfig, resolvedStyle, placeholderList, layoutDirection, resultCallback);
                    intrinsics.d();
                    intrinsics.a();
                } finally {
                    // Puts back the snapshot that j() replaced, even when measuring throws.
                    k1.g_2.q(previous);
                }
            } catch (Throwable th) {
                snapshot.c();
                throw th;
            }
            // This point is reached only after measuring returned normally; w().d() comes before
            // c() here, while the failure path above calls c() alone.
            snapshot.w().d();
            snapshot.c();
        } finally {
            Trace.endSection();
        }
    }
}
