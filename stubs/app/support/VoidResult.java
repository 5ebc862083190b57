// Stand-in: kotlin.Unit.INSTANCE under the name the sources use (the field holds the identical object; declarations use kotlin.Unit).
package app.support;

public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {}
}
