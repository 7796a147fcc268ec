/*
 * Empty abstract class that declares no fields or methods.
 */
package cat.blackcatapp.u2.v3.view.read;

public abstract class ReadContentBase {}
