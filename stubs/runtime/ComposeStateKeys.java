// Compose runtime stand-in: Composer.Empty under readable names.
package runtime;

public class ComposeStateKeys {
    /** The very Composer.Empty marker. */
    public static final Object EMPTY = v0.j_2.a, empty = EMPTY, Empty = EMPTY, emptyValue = EMPTY;
}
