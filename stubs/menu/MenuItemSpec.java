// Stand-in: compose foundation's context-menu item specs under an invented name: DIVIDER, or an item (label, icon, click).
package menu;

public final class MenuItemSpec {
    public static final MenuItemSpec DIVIDER = new MenuItemSpec(null, null, null);

    public final Object label;
    public final Object icon;
    public final Object onClick;

    public MenuItemSpec(Object label, Object icon, Object onClick) {
        this.label = label;
        this.icon = icon;
        this.onClick = onClick;
    }
}
