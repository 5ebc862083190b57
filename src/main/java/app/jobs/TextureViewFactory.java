/*
 * Function reference to TextureView's one-argument constructor, for use where a factory from
 * Context to view is needed. Each invoke builds a new TextureView for the given context, with no
 * caching. INSTANCE carries arity 1 and the constructor's name and signature.
 */
package app.jobs;

import android.content.Context;
import android.view.TextureView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TextureViewFactory extends FunctionReferenceImpl implements Function1 {
    public static final TextureViewFactory INSTANCE = new TextureViewFactory(1, TextureView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);

    @Override
    public final Object invoke(Object p0) {
        Context context = (Context) p0;
        ya.j_2.e("p0", context);
        return new TextureView(context);
    }

    public TextureViewFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
