// Stand-in: Compose ui's UriHandler under an invented name: open(uri) = openUri.
package app.platform;

public interface LinkOpener {
    void open(String uri);
}
