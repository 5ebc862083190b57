// Stand-in: v0.c_2.M = the handle that does nothing.
package v0;

public final class c_2 implements d_2 {
    public static final c_2 M = new c_2();
}
