@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

/** The source picker's fallback (TaskDispatcher's default kind): with no source chosen, open My List. */
fun navigateToMyList(navController: app.lazy.prefetch.NavController) {
    app.lazy.prefetch.NavController.navigate(navController, "my_list")
}
