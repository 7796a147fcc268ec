/*
 * Parses the given R.java line by line into a map from class.field to value. It then checks each
 * name pinned in the generated public.xml against the compiled R class by reflection. The test
 * fails if the pin list is empty.
 */
package cat.blackcatapp.u2

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Each name that res/ defines and the given R.java holds keeps R.java's value in the compiled R. */
class PinnedIdsTest {

    @Test
    fun compiledIdsMatchTheGivenRJava() {
        val given = mutableMapOf<String, Int>()
        // The current nested class name is set on each static final class line and qualifies the
        // constants that follow it.
        var kind = ""
        File("src/main/java/cat/blackcatapp/u2/R.java").forEachLine { line ->
            Regex("static final class (\\w+)").find(line)?.let { kind = it.groupValues[1] }
            Regex("static final int (\\w+) = (-?\\d+);").find(line)?.let {
                given["$kind.${it.groupValues[1]}"] = it.groupValues[2].toInt()
            }
        }
        val pins = Regex("<public type=\"(\\w+)\" name=\"([\\w.]+)\"")
            .findAll(File(System.getProperty("build.dir", "target"), "generated-res/values/public.xml").readText()).toList()
        assertTrue(pins.isNotEmpty())
        for (pin in pins) {
            val (type, name) = pin.destructured
            // Resource names may contain dots while R fields cannot, so a name like a.b is looked
            // up as the field a_b.
            val field = name.replace('.', '_')
            val compiled = Class.forName("cat.blackcatapp.u2.R\$$type").getField(field).getInt(null)
            // getValue throws if the pinned name is absent from the given R.java, so a pin without
            // a given value also fails.
            assertEquals("$type.$field", given.getValue("$type.$field"), compiled)
        }
    }
}
