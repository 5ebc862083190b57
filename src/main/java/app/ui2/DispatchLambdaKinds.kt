package app.ui2

import app.sources.ApiEndpoints

/**
 * The app's kind of the R8-merged DispatchLambda (DispatchLambda.java stays out of the build, see README), under its
 * constructor form: kind 8 builds an episode's stream URL (episode id, container extension) from the list's endpoints,
 * as CatalogRepository hands it to EpisodeParsing.
 */
class DispatchLambda(@JvmField val caseId: Int, @JvmField val captured: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(a0: Any?, a1: Any?): Any? {
        if (caseId != 8) throw IllegalArgumentException("DispatchLambda kind $caseId is a library callback")
        return (captured as ApiEndpoints).seriesStreamUrl(a0 as String, a1 as String)
    }
}
