/*
 * Abstract holder whose static initialize method has an empty body, so calling it has no effect.
 */
package cat.blackcatapp.u2.v3.utils.firebase;

public abstract class FirebaseHelper {
    public static void initialize() {
    }
}
