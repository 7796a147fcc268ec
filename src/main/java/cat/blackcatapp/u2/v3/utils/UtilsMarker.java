/*
 * Empty abstract class with no members, so it cannot be instantiated directly.
 */
package cat.blackcatapp.u2.v3.utils;

public abstract class UtilsMarker {
}
