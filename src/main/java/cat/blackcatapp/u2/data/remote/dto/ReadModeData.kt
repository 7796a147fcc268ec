package cat.blackcatapp.u2.data.remote.dto

import w9.c_2

/**
 * Wraps exactly one HexData value, which can never be null.
 */
data class ReadModeData(
    @c_2("hex")
    val hex: HexData,
)
