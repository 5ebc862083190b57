// Stand-in: navigation-compose DialogNavigator (final) under R8's name, as a holder of the real one (n).
package app.sync2;

public final class r_2 {
    public final androidx.navigation.compose.DialogNavigator n = new androidx.navigation.compose.DialogNavigator();
}
