/*
 * Declares a static method taking a LocaleHandle and a LocaleList.
 */
package app.locale;

import android.os.LocaleList;

import handle.LocaleHandle;

public abstract class LocaleListSetter {

	public static void setLocaleList(LocaleHandle localeHandle, LocaleList localeList) {
		throw null;
	}

}
