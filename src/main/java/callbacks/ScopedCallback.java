package callbacks;

import android.content.Context;

import app.db.SourceEntity;
import app.player.CatalogViewModel;

/**
 * R8 lambda class over (scope, context, view model, nav) (PlayerScreenContent builds kind 10; its body is in no file and
 * is written from the call site): a list picked on the home (a source or its id) becomes the active one; when the switch
 * reports success the home rows are built again in the scope, else the lists screen opens.
 */
public final class ScopedCallback implements xa.c_2 {
    public final gb.z_2 scope;
    public final Context context;
    public final CatalogViewModel viewModel;
    public final b7.a0_2 nav;
    public final int kind;

    public ScopedCallback(gb.z_2 scope, Context context, CatalogViewModel viewModel, b7.a0_2 nav, int kind) {
        this.scope = scope;
        this.context = context;
        this.viewModel = viewModel;
        this.nav = nav;
        this.kind = kind;
    }

    @Override
    public Object a(Object item) {
        String sourceId = item instanceof SourceEntity ? ((SourceEntity) item).sourceId : (String) item;
        if (sourceId == null) return ka.r_2.a;
        viewModel.switchSource(sourceId, false, ok -> {
            if (ok) kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (s, c) -> viewModel.refreshHomeMedia(c));
            else b7.a0_2.b(nav, "my_list");
            return ka.r_2.a;
        });
        return ka.r_2.a;
    }
}
