// Stand-in: kotlin.Function (the marker every function type has) under the name the sources use; the xa.* function interfaces extend it.
package app.ui.resources;

public interface FunctionBase extends kotlin.Function<Object> {
}
