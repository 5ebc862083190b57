// Stand-in: compose foundation's ContextMenuScope under an invented name: the items in order; addItem(scope, label, icon, onClick, mask)
// = item$default (mask: modifier and enabled defaulted).
package menu;

public final class ContextMenuBuilder {
    public final java.util.List<MenuItemSpec> items = new java.util.ArrayList<>();

    public static void addItem(ContextMenuBuilder builder, Object label, Object icon, Object onClick, int mask) {
        builder.items.add(new MenuItemSpec(label, icon, onClick));
    }
}
