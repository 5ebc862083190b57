package app.episodes

// The Xtream episode parser stands in ui.GartatixHelpers (parseEpisode, optIntFromKeys) (notes/part_sync.md §4c).
typealias EpisodeParsing = ui.GartatixHelpers
