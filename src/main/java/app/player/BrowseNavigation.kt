@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import app.lazy.prefetch.a0_2

// The browse routes' navigation helpers (NavigationAction, RouteLambda kind 2 call them with the view model and the
// controller). The "movies" and "series" lists read the active source and the playlist from the view model themselves.

@Suppress("UNUSED_PARAMETER")
fun navigateToMovies(viewModel: CatalogViewModel, navController: a0_2) = a0_2.b(navController, "movies")

@Suppress("UNUSED_PARAMETER")
fun navigateToSeries(viewModel: CatalogViewModel, navController: a0_2) = a0_2.b(navController, "series")

// NavigationActionRunner's targets: home, and the browse screen (the movies list).
fun navigateHome(navController: a0_2) = a0_2.b(navController, "home")

fun navigateToBrowse(navController: a0_2) = a0_2.b(navController, "movies")
