/*
 * Holds two strings parsed from the JSON android and ios keys.
 */
package cat.blackcatapp.u2.data.remote.dto

import com.google.gson.annotations.SerializedName

data class StoreData(
    @SerializedName("android")
    val android:String,
    @SerializedName("ios")
    val ios:String
)
