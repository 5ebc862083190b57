/*
 * Function reference object for a player's setVideoTextureView. invoke takes the player and a
 * TextureView, casts the player to z_2, hands the view to a0 and returns Unit. INSTANCE is the
 * shared object, holding arity 2 and the reported name and JVM signature.
 */
package app.jobs;

import android.view.TextureView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import q4.p0_2;

import x4.z_2;

public final class SetVideoTextureViewFunction extends FunctionReferenceImpl implements Function2 {
    public static final SetVideoTextureViewFunction INSTANCE = new SetVideoTextureViewFunction(2, p0_2.class, "setVideoTextureView", "setVideoTextureView(Landroid/view/TextureView;)V", 0);

    @Override
    public final Object invoke(Object p0, Object p1) {
        p0_2 player = (p0_2) p0;
        TextureView view = (TextureView) p1;
        ya.j_2.e("p0", player);
        ((z_2) player).a0(view);
        return Unit.INSTANCE;
    }

    public SetVideoTextureViewFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
