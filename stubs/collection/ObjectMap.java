// Stand-in: androidx.collection MutableScatterMap under an invented name (SaveableStateHolder's registries by key).
package collection;

public class ObjectMap extends java.util.HashMap<Object, Object> {
}
