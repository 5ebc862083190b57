// Stand-in: Compose's Painter under the name the painter node gives it (the Painter stand-in y1.b_2).
package app.painter

abstract class ViewModelHost : y1.b_2()
