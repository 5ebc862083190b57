// Stand-in: kotlin.Unit under an invented name (TaggedLambda's return value): INSTANCE is the real Unit.
package core;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {}
}
