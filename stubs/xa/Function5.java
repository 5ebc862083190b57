// Stand-in: kotlin.jvm.functions.Function5 under a readable name (is-a the real type and xa.h_2); implementers override invoke.
package xa;

public interface Function5 extends xa.h_2 {
}
