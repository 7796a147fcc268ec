/*
 * Volume name and index, stored inside Novel through VolumesTypeConverter.
 */
package cat.blackcatapp.u2.v3.model

data class Volumes(
    val name: String,
    val index: Int
)
