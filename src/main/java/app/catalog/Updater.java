// SourceLoaderJob kind 1's updater, a name no file and no served library holds; only cast to and handed on.
package app.catalog;

public class Updater {
}
