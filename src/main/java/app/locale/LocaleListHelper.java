/*
 * Builds an android.os.LocaleList from an array of Locale objects.
 */
package app.locale;

import android.os.LocaleList;

import java.util.Locale;

public abstract class LocaleListHelper {

	public static LocaleList create(Locale[] locales) {
		return new LocaleList(locales);
	}

}
