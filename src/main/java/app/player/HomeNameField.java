package app.player;

/**
 * The Kotlin screens' call into GartatixHelpers.SearchBar (package ui, which Kotlin code can't name from its folder), without
 * the card style: the home header's field (PlayerScreenKt.NameField) and the live search field (PlayerScreenKt.searchField).
 */
final class HomeNameField {
    private HomeNameField() {
    }

    static void searchBar(String value, kotlin.jvm.functions.Function1 onValueChange, String hint, m1.p_2 modifier, boolean editing,
            kotlin.jvm.functions.Function1 onEditingChange, kotlin.jvm.functions.Function0 onSubmit, v0.f0_2 composer) {
        xa.c_2 change = v -> onValueChange.invoke(v);
        xa.c_2 editingChange = v -> onEditingChange.invoke(v);
        xa.a_2 submit = onSubmit == null ? null : () -> onSubmit.invoke();
        ui.GartatixHelpers.SearchBar(value, change, hint, modifier, false, editing, editingChange, submit, null, null, composer, 0,
                onSubmit == null ? 0x380 : 0x300);
    }
}
