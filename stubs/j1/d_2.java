// Stand-in: runtime-saveable SaveableStateRegistry.Entry under R8's name (z6.j_2 holds the real one).
package j1;

public interface d_2 {
}
