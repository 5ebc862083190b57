// Stand-in: okio Source under its R8 name (is-a the real interface).
package io.buffer;

public interface h0_2 extends okio.Source {
}
