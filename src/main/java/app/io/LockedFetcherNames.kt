package app.io

// LockedFetcher's names for Coil's served types (it is Coil's BitmapFactoryDecoder.decode).
typealias ResponseBody = coil.decode.ImageSource
typealias DeviceSigner = coil.decode.ExifOrientationPolicy
typealias ContinuationMergeEpg = coil.decode.DecodeResult
