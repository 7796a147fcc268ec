/*
 * Single-method callback interface: implementers supply onEnd, and callers decide when to invoke
 * it.
 */
package cat.blackcatapp.u2.v3.utils;

public interface AnimatorListener {
    void onEnd();
}
