// Stand-in: kotlin.coroutines.CoroutineContext under an invented name; is-a the real type (oa.h_2.wrap gives one).
package kt.coroutines;

public interface CoroutineContext extends oa.h_2 {
}
