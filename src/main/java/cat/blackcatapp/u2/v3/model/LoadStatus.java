/*
 * Three enum constants, NEXT, PREVIOUS and CURRENT, ordered as declared.
 */
package cat.blackcatapp.u2.v3.model;

public enum LoadStatus {
    NEXT,
    PREVIOUS,
    CURRENT
}
