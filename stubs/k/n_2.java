// Stand-in: appcompat's MenuPresenter.Callback under its R8 name: d = onCloseMenu, q = onOpenSubMenu.
package k;

public interface n_2 {
    void d(i menu, boolean allMenusAreClosing);

    boolean q(i menu);
}
