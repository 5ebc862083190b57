// Stand-in: an R8-merged draw lambda holder under an invented name: kind 16 hands the draw scope to the block it wraps.
package modifiers;

public final class LambdaWrapper implements kotlin.jvm.functions.Function1<Object, Object> {
    private final int kind;
    private final kotlin.jvm.functions.Function1 block;

    public LambdaWrapper(int kind, kotlin.jvm.functions.Function1 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object invoke(Object scope) {
        return block.invoke(scope);
    }
}
