// Stand-in: navigation-compose ComposeNavigator (final) under R8's name, as a holder of the real one (n).
package app.sync2;

public final class i {
    public final androidx.navigation.compose.ComposeNavigator n = new androidx.navigation.compose.ComposeNavigator();
}
