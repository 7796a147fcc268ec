package cat.blackcatapp.u2.v3.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * isCn is read once per class loader, so each locale runs in a sandbox of its own
 * (a distinct instrumentedPackages value gives a distinct Robolectric sandbox).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "zh-rCN", instrumentedPackages = ["cat.blackcatapp.u2.v3.utils.cn"])
class ConvertCCChinaTest {
    @Test
    fun convertsToSimplifiedInMainlandChina() {
        assertEquals("读书会", convertCC(RuntimeEnvironment.getApplication(), "讀書會"))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "zh-rTW", instrumentedPackages = ["cat.blackcatapp.u2.v3.utils.tw"])
class ConvertCCTaiwanTest {
    @Test
    fun keepsTraditionalElsewhere() {
        assertEquals("讀書會", convertCC(RuntimeEnvironment.getApplication(), "讀書會"))
        assertEquals("", convertCC(RuntimeEnvironment.getApplication(), null))
    }
}
