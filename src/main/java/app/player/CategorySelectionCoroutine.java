/*
 * A two-argument coroutine body with three behaviours chosen by caseIndex. Case 0 selects the
 * category named by categoryId. Case 1 starts a ChannelSetup job for that id. Case 2 validates the
 * id and then falls back to selecting "__all__". h builds a fresh instance through n, which keeps
 * the same caseIndex, viewModel and categoryId, and then runs r on it with Unit. So one instance
 * can be started repeatedly.
 */
package app.player;

public final class CategorySelectionCoroutine extends qa.j_2 implements xa.e_2 {
    public final int caseIndex;
    public final String categoryId;
    public final CatalogViewModel viewModel;

    /**
     * This constructor always yields caseIndex 0. The four-argument one sets the index explicitly.
     */
    public CategorySelectionCoroutine(String categoryId, CatalogViewModel catalogViewModel, oa.c_2 continuation) {
        super(2, continuation);
        this.caseIndex = 0;
        this.categoryId = categoryId;
        this.viewModel = catalogViewModel;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int i = this.caseIndex;
        gb.z_2 coroutineScope = (gb.z_2) obj;
        oa.c_2 continuation = (oa.c_2) obj2;
        // All three branches are the same: copy through n, then run r with Unit.
        switch (i) {
            case 0:
                CategorySelectionCoroutine categorySelectionCoroutine = (CategorySelectionCoroutine) n(coroutineScope, continuation);
                kotlin.Unit unit = ka.r_2.a;
                categorySelectionCoroutine.r(unit);
                return unit;
            case 1:
                CategorySelectionCoroutine categorySelectionCoroutine2 = (CategorySelectionCoroutine) n(coroutineScope, continuation);
                kotlin.Unit unit2 = ka.r_2.a;
                categorySelectionCoroutine2.r(unit2);
                return unit2;
            default:
                CategorySelectionCoroutine categorySelectionCoroutine3 = (CategorySelectionCoroutine) n(coroutineScope, continuation);
                kotlin.Unit unit3 = ka.r_2.a;
                categorySelectionCoroutine3.r(unit3);
                return unit3;
        }
    }

    @Override
    public final oa.c_2 n(Object obj, oa.c_2 continuation) {
        // Each copy keeps the caseIndex of the instance it came from, so a restarted coroutine
        // repeats the same behaviour.
        switch (this.caseIndex) {
            case 0:
                return new CategorySelectionCoroutine(this.categoryId, this.viewModel, continuation);
            case 1:
                return new CategorySelectionCoroutine(this.viewModel, this.categoryId, continuation, 1);
            default:
                return new CategorySelectionCoroutine(this.viewModel, this.categoryId, continuation, 2);
        }
    }

    public CategorySelectionCoroutine(CatalogViewModel catalogViewModel, String categoryId, oa.c_2 continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.viewModel = catalogViewModel;
        this.categoryId = categoryId;
    }

    @Override
    public final Object r(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ka.m_2.c0(obj);
                String str = this.categoryId;
                // A null categoryId makes case 0 do nothing.
                if (str != null) {
                    int hashCode = str.hashCode();
                    CatalogViewModel catalogViewModel = this.viewModel;
                    // The hash comparisons only narrow the choice, and equals confirms each
                    // special name. Every path, matched or not, calls selectCategory with that
                    // same string and a new t.y0_2(10). So any non-null id ends up selected.
                    if (hashCode != -353237865) {
                        if (hashCode != 1226178913) {
                            if (hashCode == 2087998299 && str.equals("__recent__")) {
                                catalogViewModel.selectCategory("__recent__", new t.y0_2(10));
                                break;
                            }
                            catalogViewModel.selectCategory(str, new t.y0_2(10));
                            break;
                        } else if (str.equals("__all__")) {
                            catalogViewModel.selectCategory("__all__", new t.y0_2(10));
                            break;
                        } else {
                            catalogViewModel.selectCategory(str, new t.y0_2(10));
                            break;
                        }
                    } else if (str.equals("__favorites__")) {
                        catalogViewModel.selectCategory("__favorites__", new t.y0_2(10));
                        break;
                    } else {
                        catalogViewModel.selectCategory(str, new t.y0_2(10));
                        break;
                    }
                }
                break;
            case 1:
                ka.m_2.c0(obj);
                CatalogViewModel catalogViewModel2 = this.viewModel;
                catalogViewModel2.getClass();
                // Runs the setup as a separate job rather than inside this coroutine, so r returns
                // without waiting for it.
                gb.c0_2.v(androidx.lifecycle.k0_2.j(catalogViewModel2), null, new ChannelSetup(catalogViewModel2, this.categoryId, null, 2), 3);
                break;
            default:
                ka.m_2.c0(obj);
                // Validation runs first and "__all__" is selected next, whatever the id held.
                this.viewModel.validateCategory(this.categoryId, new x2.z_2(8));
                this.viewModel.selectCategory("__all__", new t.y0_2(10));
                break;
        }
        return ka.r_2.a;
    }
}
