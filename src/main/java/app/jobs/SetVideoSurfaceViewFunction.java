/*
 * Function reference object for a player's setVideoSurfaceView. invoke takes the player and a
 * SurfaceView, casts the player to z_2, hands the view to Z and returns Unit. INSTANCE is the
 * shared object, holding arity 2 and the reported name and JVM signature.
 */
package app.jobs;

import android.view.SurfaceView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import q4.p0_2;

import x4.z_2;

public final class SetVideoSurfaceViewFunction extends FunctionReferenceImpl implements Function2 {
    public static final SetVideoSurfaceViewFunction INSTANCE = new SetVideoSurfaceViewFunction(2, p0_2.class, "setVideoSurfaceView", "setVideoSurfaceView(Landroid/view/SurfaceView;)V", 0);

    @Override
    public final Object invoke(Object p0, Object p1) {
        p0_2 player = (p0_2) p0;
        SurfaceView view = (SurfaceView) p1;
        ya.j_2.e("p0", player);
        ((z_2) player).Z(view);
        return Unit.INSTANCE;
    }

    public SetVideoSurfaceViewFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
