package cat.blackcatapp.u2.data.remote.dto

import w9.c_2

/**
 * Holds one non-null String for each platform, android and ios.
 */
data class StoreData(
    @c_2("android")
    val android:String,
    @c_2("ios")
    val ios:String
)
