// Stand-in: Compose's InlineClassHelper throwIllegalArgumentException under the name the sources use.
package checks;

public final class ArgumentErrors {
    private ArgumentErrors() {}

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
