/*
 * Contract exposing a toast text and a button status string.
 */
package cat.blackcatapp.u2.v3.model;

public interface ImageUpdateToast {
    String toast();
    String btnStatus();
}
