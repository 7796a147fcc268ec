/*
 * Declares one method, injectImageUpdateDialog, accepting an ImageUpdateDialog instance.
 */
package cat.blackcatapp.u2.v3.view.home;

public interface ImageUpdateDialog_GeneratedInjector {
    void injectImageUpdateDialog(ImageUpdateDialog imageUpdateDialog);
}
