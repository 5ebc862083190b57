// Stand-in: kotlin.Unit.INSTANCE under the name the sources use (the field holds the identical object; declarations use kotlin.Unit).
package app.ui.resources;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {}
}
