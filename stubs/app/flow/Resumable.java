// Stand-in: kotlin.coroutines.Continuation under an invented name; is-a the real type.
package app.flow;

public interface Resumable extends oa.c_2 {
}
