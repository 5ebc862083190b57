package app.jobs;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import q4.p0_2;

import x4.z_2;

public final class ClearVideoSurfaceViewFunction extends FunctionReferenceImpl implements Function2 {
    public static final ClearVideoSurfaceViewFunction INSTANCE = new ClearVideoSurfaceViewFunction(2, p0_2.class, "clearVideoSurfaceView", "clearVideoSurfaceView(Landroid/view/SurfaceView;)V", 0);

    @Override
    public final Object invoke(Object p0, Object p1) {
        p0_2 player = (p0_2) p0;
        SurfaceView view = (SurfaceView) p1;
        ya.j_2.e("p0", player);
        // The player must be a z_2; the player clears the holder only if it is the attached one.
        z_2 playerImpl = (z_2) player;
        playerImpl.g0();
        SurfaceHolder holder;
        // With a null view the holder stays null, so nothing is cleared below.
        if (view == null) {
            holder = null;
        } else {
            holder = view.getHolder();
        }
        playerImpl.g0();
        // Only clear when the view's holder is the one currently attached
        if (holder != null) {
            playerImpl.clearVideoSurfaceHolder(holder);
        }
        return Unit.INSTANCE;
    }

    public ClearVideoSurfaceViewFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
