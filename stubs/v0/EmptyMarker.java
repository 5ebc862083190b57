// Compose runtime stand-in: type name of the Composer.Empty marker (no object has it; locals of this type hold Object).
package v0;

public final class EmptyMarker {
    private EmptyMarker() {}
}
