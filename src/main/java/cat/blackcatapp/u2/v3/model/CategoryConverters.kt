/*
 * Room type converters that store List<String> and List<Volumes> columns as JSON text through
 * Gson, with one read and one write function per list type.
 */
package cat.blackcatapp.u2.v3.model

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CategoryConverters {
    @TypeConverter
    fun stringToObject(value: String): List<String> {
        // The anonymous TypeToken subclass keeps the element type past erasure, so Gson returns
        // strings rather than untyped values.
        val listType = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun objectToString(list: List<String>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun stringToVolumes(value: String): List<Volumes> {
        // The same TypeToken step lets Gson build Volumes objects instead of generic maps.
        val listType = object : TypeToken<List<Volumes>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun volumesToString(list: List<Volumes>): String {
        return Gson().toJson(list)
    }
}
