package app.navigation

// The navigation host under the name the resume job uses (navigate(route)).
typealias Navigator = androidx.navigation.NavController
