package screens;

import java.util.List;

/** The parental settings' category list: one lock toggle a category (app.player.ListItemContent's category kind). */
public final class CategoryListContent implements xa.c_2 {
    public final List categories;
    public final v0.v0_2 protectedCategories;
    public final v0.v0_2 dialog;
    public final int kind;

    public CategoryListContent(List categories, v0.v0_2 protectedCategories, v0.v0_2 dialog, int kind) {
        this.categories = categories;
        this.protectedCategories = protectedCategories;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object a(Object scope) {
        // As app.jobs.TaggedLambda kind 2 (the same LazyRow body): ListItemContent's category kind is 3.
        ((b0.i) scope).q(categories.size(), null, new app.parental.IndexedItemAction(0, categories),
                new g1.e_2(802480018, true, new app.player.ListItemContent(categories, protectedCategories, dialog, 3)));
        return ka.r_2.a;
    }
}
