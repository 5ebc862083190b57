// Stand-in: j8.f_2 = a Gson serializer type (is-a com.google.gson.JsonSerializer); no member called.
package j8;

public interface f_2 extends com.google.gson.JsonSerializer<Object> {
}
