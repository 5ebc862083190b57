// Stand-in: kotlinx.coroutines.Job under an invented name (is-a the real type; gb.f1_2.wrap gives one).
package app.coroutines;

public interface Job extends gb.m1_2 {
}
