package store

/** Type of ParentalControls.Companion as the decompiled Java names it. */
interface ParentalControlsCompanion
