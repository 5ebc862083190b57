// Stand-in: kotlinx.coroutines.internal.ThreadState under an invented name: the context and, per ThreadContextElement, its element and old value.
package threading;

public final class ArrayHolder {
    public final context.CommandContext context;
    public final Object[] values;
    public final Accumulator[] elements;
    public int index;

    public ArrayHolder(context.CommandContext context, int n) {
        this.context = context;
        this.values = new Object[n];
        this.elements = new Accumulator[n];
    }
}
