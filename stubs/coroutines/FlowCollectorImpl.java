// Stand-in: kotlinx.coroutines.Job under an invented name (the scroll animation's job, cancelled when the scroll is not consumed); is-a the real type.
package coroutines;

public interface FlowCollectorImpl extends gb.m1_2 {
}
