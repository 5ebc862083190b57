// Stand-in: kotlin.Unit.INSTANCE under the name the sources use (the field holds the identical object; declarations use kotlin.Unit).
package app.ui.resources;

public final class r_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private r_2() {}
}
