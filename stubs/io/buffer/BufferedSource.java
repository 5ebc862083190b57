// Stand-in: okio BufferedSource under the name the app/zip copy gives it (is-a the real interface).
package io.buffer;

public interface BufferedSource extends okio.BufferedSource {
}
