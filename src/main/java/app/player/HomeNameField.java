package app.player;

/** PlayerScreenKt.NameField's call into GartatixHelpers.SearchBar (package ui, which Kotlin code can't name from its folder). */
final class HomeNameField {
    private HomeNameField() {
    }

    static void searchBar(String value, xa.c_2 onValueChange, String hint, m1.p_2 modifier, boolean editing, xa.c_2 onEditingChange, v0.f0_2 composer) {
        ui.GartatixHelpers.SearchBar(value, onValueChange, hint, modifier, false, editing, onEditingChange, null, null, null, composer, 0, 0x380);
    }
}
