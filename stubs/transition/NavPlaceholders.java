// Stand-in, a shape only: the default size animation spec SizeTransform takes (EMPTY).
package transition;

public final class NavPlaceholders {
    public static final Object EMPTY = new Object();
}
