// Stand-in: navigation's NavController internals under R8's name, as buildPlayerState reads them: s = the navigator provider.
package e7;

public abstract class h_2 {
    public final app.lazy.prefetch.i0_2 s;

    protected h_2(androidx.navigation.NavigatorProvider provider) {
        this.s = new app.lazy.prefetch.i0_2(provider);
    }
}
