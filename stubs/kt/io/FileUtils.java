// Stand-in: kotlin.io.FilesKt's writeText(File, String) (UTF-8) under the name SourceLoaderJob uses.
package kt.io;

public final class FileUtils {
    private FileUtils() {}

    public static void writeText(java.io.File file, String text) { kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8); }
}
