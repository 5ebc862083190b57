/*
 * Maps an integer actionId to one navigation step, using the CatalogViewModel and the b7.a0_2
 * navigator given to the constructor. Most ids go to either PlayerScreenKt.navigateToMovies or
 * navigateToSeries. Two ids open a guide for the active source, and one marks first run done and
 * goes home. The id is fixed at construction, so each instance always does the same step when c is
 * called.
 */
package app.player;

public final class NavigationAction implements xa.a_2, functions.Action { // SettingsScreen2 casts it to Action
    public final int actionId;
    public final CatalogViewModel viewModel;
    public final b7.a0_2 navigator;

    public NavigationAction(int actionId, b7.a0_2 navController, CatalogViewModel catalogViewModel) {
        this.actionId = actionId;
        this.viewModel = catalogViewModel;
        this.navigator = navController;
    }

    /**
     * Movies: ids 0, 1, 6, 8, 10, 13, 15, 17 and 19. Series: 2, 5, 7, 9, 11, 14, 16 and 18.
     */
    @Override
    public final Object c() {
        kotlin.Unit unit = ka.r_2.a;
        int i = this.actionId;
        CatalogViewModel catalogViewModel = this.viewModel;
        b7.a0_2 navController = this.navigator;
        switch (i) {
            case 0:
                PlayerScreenKt.navigateToMovies(catalogViewModel, navController);
                break;
            case 1:
                PlayerScreenKt.navigateToMovies(catalogViewModel, navController);
                break;
            case 2:
                PlayerScreenKt.navigateToSeries(catalogViewModel, navController);
                break;
            case 3:
                // When a source is active, for example with id "abc", the route is "guide/abc".
                // With no active source, nothing happens.
                String findActiveSourceId = catalogViewModel.findActiveSourceId();
                if (findActiveSourceId != null) {
                    b7.a0_2.b(navController, "guide/" + findActiveSourceId);
                    break;
                }
                break;
            case 4:
                // markFirstRunDone runs before navigation, so the first-run flag is set even if
                // the "home" call does not complete.
                catalogViewModel.markFirstRunDone();
                navController.a("home", new x2.z_2(28));
                break;
            case 5:
                PlayerScreenKt.navigateToSeries(catalogViewModel, navController);
                break;
            case 6:
                PlayerScreenKt.navigateToMovies(catalogViewModel, navController);
                break;
            case 7:
                PlayerScreenKt.navigateToSeries(catalogViewModel, navController);
                break;
            case 8:
                PlayerScreenKt.navigateToMovies(catalogViewModel, navController);
                break;
            case 9:
                PlayerScreenKt.navigateToSeries(catalogViewModel, navController);
                break;
            case 10:
                PlayerScreenKt.navigateToMovies(catalogViewModel, navController);
                break;
            case 11:
                PlayerScreenKt.navigateToSeries(catalogViewModel, navController);
                break;
            // Same as case 3: a guide route for the active source, or nothing when there is none.
            case 12:
                String findActiveSourceId2 = catalogViewModel.findActiveSourceId();
                if (findActiveSourceId2 != null) {
                    b7.a0_2.b(navController, "guide/" + findActiveSourceId2);
                    break;
                }
                break;
            case 13:
                PlayerScreenKt.navigateToMovies(catalogViewModel, navController);
                break;
            case 14:
                PlayerScreenKt.navigateToSeries(catalogViewModel, navController);
                break;
            case 15:
                PlayerScreenKt.navigateToMovies(catalogViewModel, navController);
                break;
            case 16:
                PlayerScreenKt.navigateToSeries(catalogViewModel, navController);
                break;
            case 17:
                PlayerScreenKt.navigateToMovies(catalogViewModel, navController);
                break;
            case 18:
                PlayerScreenKt.navigateToSeries(catalogViewModel, navController);
                break;
            case 19:
                PlayerScreenKt.navigateToMovies(catalogViewModel, navController);
                break;
            // Any id outside 0–19, negatives included, goes to series.
            default:
                PlayerScreenKt.navigateToSeries(catalogViewModel, navController);
                break;
        }
        return unit;
    }
}
