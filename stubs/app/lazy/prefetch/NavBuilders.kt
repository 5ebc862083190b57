// Stand-in: navigation's NavOptionsBuilder and PopUpToBuilder under the names the sources use (b7.e0_2 and b7.j0_2).
package app.lazy.prefetch

typealias NavGraphBuilder = b7.e0_2

typealias PopUpToBuilder = b7.j0_2
