package app.ui.runtime

/** The app's DisposableEffect results by kind: the same class as ResetResult. */
typealias EffectHandle = ResetResult
