/*
 * Function-reference object for VodBrowseScaffold's navigateToResults; it takes no arguments.
 */
package app.browse;

public final class NavigateToResultsRef extends ya.h_2 implements xa.a_2 {
    public final xa.a_2 onNavigate;
    public final v0.v0_2 showResults;

    public NavigateToResultsRef(xa.a_2 onNavigate, v0.v0_2 showResults) {
        super(0, ya.i.class, "navigateToResults", "VodBrowseScaffold$navigateToResults(Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;)V", 0);
        this.onNavigate = onNavigate;
        this.showResults = showResults;
    }

    @Override
    public final Object c() {
        // onNavigate runs before showResults becomes true, so anything it reads still sees the old
        // value.
        this.onNavigate.c();
        this.showResults.setValue(Boolean.TRUE);
        return ka.r_2.a;
    }
}
