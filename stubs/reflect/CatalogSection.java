// Stand-in: kotlin.jvm.internal.Reflection under the name the sources use (the KClass objects are the real ones Room reads).
package reflect;

public final class CatalogSection {
    private CatalogSection() {}

    public static kotlin.reflect.KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
