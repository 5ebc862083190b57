// Stand-in: compose foundation's TextContextMenuSession under an invented name (what a menu item's click closes).
package contextmenu;

public final class MenuHost {
    public final xa.a_2 close;

    public MenuHost(xa.a_2 close) {
        this.close = close;
    }
}
