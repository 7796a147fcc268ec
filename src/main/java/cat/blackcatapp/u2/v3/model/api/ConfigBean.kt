/*
 * Converts a category entry into a SearchInsideData, keeping only slug and text.
 */
package cat.blackcatapp.u2.v3.model.api

fun CategoryInsideData.toSearchInsideData() = SearchInsideData(slug, text)
