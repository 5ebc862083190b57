// SourceLoaderJob kind 1's source holder, a name no file and no served library holds; only cast to and handed on.
package app.repo;

public class SourceRepo {
}
