/*
 * Function reference object for a player's clearVideoTextureView. invoke casts the first argument
 * to z_2 and calls g0() on it, then passes the TextureView on only when it is non-null, and
 * returns Unit either way. INSTANCE is the shared object, built with arity 2 and the reported name
 * and JVM signature.
 */
package app.jobs;

import android.view.TextureView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import q4.p0_2;

import x4.z_2;

public final class ClearVideoTextureViewFunction extends FunctionReferenceImpl implements Function2 {
    public static final ClearVideoTextureViewFunction INSTANCE = new ClearVideoTextureViewFunction(2, p0_2.class, "clearVideoTextureView", "clearVideoTextureView(Landroid/view/TextureView;)V", 0);

    @Override
    public final Object invoke(Object p0, Object p1) {
        p0_2 player = (p0_2) p0;
        TextureView view = (TextureView) p1;
        ya.j_2.e("p0", player);
        // Any p0_2 that is not a z_2 throws ClassCastException here, before g0() runs.
        z_2 playerImpl = (z_2) player;
        playerImpl.g0();
        // Only clear when this view is the one currently attached
        if (view != null) {
            playerImpl.clearVideoTextureView(view);
        }
        return Unit.INSTANCE;
    }

    public ClearVideoTextureViewFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
