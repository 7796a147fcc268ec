package cat.blackcatapp.u2.v3.data.respository

import androidx.room.Room
import cat.blackcatapp.u2.data.local.NovelDataBase
import cat.blackcatapp.u2.data.remote.NovelService
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchRepositoryImplTest {
    @Test
    fun keywordHistoryKeepsTheLatestFive() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(app, NovelDataBase::class.java).allowMainThreadQueries().build()
        val repo = SearchRepositoryImpl(db.novelDao(), NovelService.create(), AppPreferenceImpl(app), FirebaseAnalytics.getInstance())
        (1..7).forEach { repo.insertKeyWord("詞$it") }
        assertEquals(listOf("詞7", "詞6", "詞5", "詞4", "詞3"), db.novelDao().searchKeyWordData().map { it.keyWord })
        db.close()
    }
}
