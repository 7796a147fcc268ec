/*
 * Empty abstract class declaring no fields or methods, so subclasses inherit nothing.
 */
package cat.blackcatapp.u2.v3.utils;

public abstract class UtilsStub {
}
