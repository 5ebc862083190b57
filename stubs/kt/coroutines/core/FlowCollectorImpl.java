// Stand-in: kotlinx.coroutines.Job under an invented name (is-a the real type; gb.f1_2.wrap gives one).
package kt.coroutines.core;

public interface FlowCollectorImpl extends gb.m1_2 {
}
