// Stand-in for a call left in minified form that can't be identified: App.onCreate's `j2.a_2.a.a(this)`, an
// initialiser of some library given the application (called only there). It does nothing.
package j2;

import android.content.Context;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    public void a(Context context) {
    }
}
