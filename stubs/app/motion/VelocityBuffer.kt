// Stand-in: what BaseSession keeps as app/seal/DeviceSealWrapper kind 27 (two 1-D sample buffers: the shape of ui's
// VelocityTracker; DeviceSealWrapper, an R8 merge of ~30 classes, can't join). BaseSession only holds it.
package app.motion

class VelocityBuffer(@Suppress("UNUSED_PARAMETER") kind: Int)
