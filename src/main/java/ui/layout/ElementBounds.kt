/*
 * Holds a rectangle plus optional origin, start, end, top and bottom references, all private.
 */
package ui.layout

import ec.a_2
import u.h_2

class ElementBounds(
    private val origin: a_2? = null,
    private var rect: h_2 = h_2.e.a(),
    private var start: a_2? = null,
    private var end: a_2? = null,
    private var top: a_2? = null,
    private var bottom: a_2? = null,
)
