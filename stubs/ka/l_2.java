// Stand-in: kotlin.Result.exceptionOrNull (the JVM name has a '-', so Java can't call it).
package ka;

public final class l_2 {
    private l_2() {}

    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
