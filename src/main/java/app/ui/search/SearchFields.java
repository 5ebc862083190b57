/*
 * SearchField passes every argument to ui.GartatixHelpers.SearchBar unchanged and in the same
 * order, so callers can use this name for that search bar.
 */
package app.ui.search;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The movies and series search fields (SearchFieldFactory) are GartatixHelpers.SearchBar; this hands the call on. */
public final class SearchFields {
    private SearchFields() {}

    public static void SearchField(String query, Function1 onQueryChange, String hint, m1.p_2 modifier, boolean cardStyle, boolean editing,
            Function1 onEditingChange, Function0 onSubmit, r1.z_2 focusRequester, Function0 onDismiss, v0.f0_2 composer, int changed,
            int defaults) {
        // Each Kotlin function is passed as a bound reference to its invoke, adapted to the
        // callback type SearchBar declares; binding evaluates the receiver, so a null callback
        // throws here.
        ui.GartatixHelpers.SearchBar(query, onQueryChange::invoke, hint, modifier, cardStyle, editing, onEditingChange::invoke, onSubmit::invoke,
                focusRequester, onDismiss::invoke, composer, changed, defaults);
    }
}
