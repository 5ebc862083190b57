// Stand-in: g1.a_2 = Compose's AtomicInt (is-a java.util.concurrent.atomic.AtomicInteger).
package g1;

public class a_2 extends java.util.concurrent.atomic.AtomicInteger {
    public a_2(int value) { super(value); }
}
