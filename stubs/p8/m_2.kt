// Stand-in: Coil's request Options under its R8 name.
package p8

typealias m_2 = coil.request.Options
