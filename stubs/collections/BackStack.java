// Stand-in: kotlin.collections.ArrayDeque (final in Kotlin) as navigation's saved back stack of entry states (java.util.ArrayDeque).
package collections;

public final class BackStack extends java.util.ArrayDeque<Object> {
    public BackStack(int capacity) {
        super(capacity);
    }
}
