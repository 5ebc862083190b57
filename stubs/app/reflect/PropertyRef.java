// Stand-in: kotlin.reflect's KProperty0 under an invented name: a callable whose toSnapshot (computeReflected) gives its reflected form.
package app.reflect;

public interface PropertyRef extends Kind {
    Kind toSnapshot();
}
