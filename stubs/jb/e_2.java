// Stand-in: kotlinx.coroutines.flow.Flow under its R8 (non-generic) name; is-a the real type.
package jb;

public interface e_2 extends EventSource {
}
