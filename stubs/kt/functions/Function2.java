// Stand-in: kotlin.jvm.functions.Function2 (is-a the real type) under the name SourceLoaderJob implements.
package kt.functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
