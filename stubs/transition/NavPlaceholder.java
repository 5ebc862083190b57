// Stand-in, a shape only: animation's SizeTransform made from a size animation spec (NavHost's "None togetherWith None").
package transition;

public final class NavPlaceholder {
    public final Object spec;

    public NavPlaceholder(Object spec) {
        this.spec = spec;
    }
}
