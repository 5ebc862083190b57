// Stand-in: kotlin.reflect's KCallable under an invented name (what a reference's computeReflected gives).
package app.reflect;

public interface Kind {
}
