// Stand-in: m8.a_2 = a Gson deserializer type (is-a com.google.gson.JsonDeserializer); no member called.
package m8;

public interface a_2 extends com.google.gson.JsonDeserializer<Object> {
}
