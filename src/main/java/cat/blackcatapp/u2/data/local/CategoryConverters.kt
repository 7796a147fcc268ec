/*
 * Lets Room store List<String> and List<Volumes> fields as text columns, writing each list as JSON
 * with Gson and parsing it back on read.
 */
package cat.blackcatapp.u2.data.local

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CategoryConverters {
	@TypeConverter
	fun objectToString(list: List<String>): String {
		return Gson().toJson(list)
	}

	@TypeConverter
	fun stringToObject(value: String): List<String> {
		// The anonymous TypeToken subclass keeps the generic element type that erasure would
		// otherwise drop.
		val listType = object : TypeToken<List<String>>() {}.type
		return Gson().fromJson(value, listType)
	}

	@TypeConverter
	fun stringToVolumes(value: String): List<Volumes> {
		val listType = object : TypeToken<List<Volumes>>() {}.type
		return Gson().fromJson(value, listType)
	}

	@TypeConverter
	fun volumesToString(list: List<Volumes>): String {
		return Gson().toJson(list)
	}
}
