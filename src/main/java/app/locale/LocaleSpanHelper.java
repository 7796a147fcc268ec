/*
 * Creates a LocaleSpan that tags text with the locales in a LocaleList.
 */
package app.locale;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

public abstract class LocaleSpanHelper {

	public static LocaleSpan createSpan(LocaleList localeList) {
		return new LocaleSpan(localeList);
	}

}
