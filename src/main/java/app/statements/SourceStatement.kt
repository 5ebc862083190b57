package app.statements

// The name ChannelRepository gives app.ui2.SourceQueryBlock.
typealias SourceStatement = app.ui2.SourceQueryBlock
