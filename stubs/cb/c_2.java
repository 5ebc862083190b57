// Stand-in: kotlin.reflect.KProperty as R8's $$delegatedProperties arrays hold them (the semantics setters' u2.u_2.a; read only by name).
package cb;

public interface c_2 {
    String getName();
}
