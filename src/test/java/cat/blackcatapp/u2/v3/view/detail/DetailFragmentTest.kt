/*
 * Drives the app's real main activity under Robolectric against a local novel server. Each test
 * opens the detail screen for a novel id, acts on its views or dialogs, and checks the latest
 * toast, dialog, visibility or layout. The helpers openDetail, logIn, click and tapPlus each call
 * settle() before returning, so every step runs in a fixed order. The server field is declared
 * before main, so the property is set before the activity starts. tearDown stops the server after
 * each test.
 */
package cat.blackcatapp.u2.v3.view.detail

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import cat.blackcatapp.u2.Launch
import cat.blackcatapp.u2.Launch.Companion.settle
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.data.local.InitLocal
import cat.blackcatapp.u2.v3.view.detail.author.AuthorFragment
import cat.blackcatapp.u2.v3.view.login.LoginViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.NovelServer

/**
 * The detail screen's own rules: hashtag dialog limits, comment nickname and length, own comments after signing in
 * on it, notification limit; the summary's layout on a narrow screen; an author's works that fail to load.
 */
@RunWith(RobolectricTestRunner::class)
class DetailFragmentTest {
    /**
     * Kotlin runs property initializers in declaration order, so novel.api.url already holds this
     * server's URL when main launches the activity below.
     */
    private val server = NovelServer.start(0).also { System.setProperty("novel.api.url", it.baseUrl()) }
    private val main = Launch.runIntoMain()
    /**
     * Every navigate call in this file goes through the nested host's controller.
     */
    private val nav: NavController = main.findNavController(R.id.nested_main_navigation_host)

    @After
    fun tearDown() = server.stop()

    private fun openDetail(novelId: String) {
        // The novel id goes in the argument bundle under the key novelId.
        nav.navigate(R.id.action_global_detailFragment, bundleOf("novelId" to novelId))
        settle()
        // When other tests load the machine, the novel's summary may still be on its way.
        repeat(5) { if (main.findViewById<View>(R.id.tvNotification) == null) settle() }
    }

    /** Signs in through the login view model of the app's own Hilt graph, as the login screen does. */
    private fun logIn() {
        // The provider "google" and the token "detail-fragment" go to the local server. The view
        // model comes from a provider scoped to the activity, so no login screen has to be shown.
        ViewModelProvider(main as ComponentActivity)[LoginViewModel::class.java].loginService("google", "detail-fragment")
        settle()
    }

    /**
     * requireViewById throws if the id is not in the activity's views. The result is
     * performClick's Boolean, returned after settle().
     */
    private fun click(id: Int) = main.requireViewById<View>(id).performClick().also { settle() }

    /**
     * This is null when no toast has been shown since the last ShadowToast.reset().
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Taps the last hashtag chip, the "＋". */
    private fun tapPlus(): Dialog {
        val chips = main.requireViewById<RecyclerView>(R.id.rvHashTag)
        // The chips are measured and laid out 4000 px wide by hand so their items get view
        // holders. Without a layout, findViewHolderForAdapterPosition returns null and the !!
        // throws.
        chips.measure(0, 0); chips.layout(0, 0, 4000, 200)
        // The "＋" chip is the adapter's last item, so its position is itemCount - 1.
        chips.findViewHolderForAdapterPosition(chips.adapter!!.itemCount - 1)!!.itemView.performClick()
        settle()
        // Which dialog the tap opened depends on sign-in: the login prompt when signed out, the
        // hashtag dialog when signed in.
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun hashtagDialogNeedsLoginAndLimitsLengthAndCount() {
        openDetail("10001")
        // While signed out, the plus chip opens the login prompt, recognised by its title string.
        val login = tapPlus()
        assertEquals(main.getString(R.string.dialog_login_title), login.requireViewById<TextView>(R.id.tvTitle).text.toString())
        login.dismiss()
        logIn()
        val dialog = tapPlus()
        val edit = dialog.requireViewById<EditText>(R.id.edtHashTag)
        // The reset clears earlier toasts, so the nine-character check can expect none.
        ShadowToast.reset()
        // Nine characters raise no toast; the tenth character raises the length toast.
        edit.setText("一二三四五六七八九")
        settle()
        assertNull(toast())
        edit.setText("一二三四五六七八九十")
        settle()
        assertEquals("最多輸入10個字唷～", toast())
        edit.text.clear()
        // The ten tags all differ ("星港1" to "星港10"), so each one is accepted. The eleventh add is
        // refused with the count toast.
        for (i in 1..10) {
            edit.setText("星港$i")
            dialog.requireViewById<View>(R.id.tvAdd).performClick()
            settle()
            assertEquals("添加成功", toast())
        }
        edit.setText("再一個")
        dialog.requireViewById<View>(R.id.tvAdd).performClick()
        settle()
        assertEquals("最多只能加入十個標籤！", toast())
    }

    @Test
    fun commentAsksForANicknameFirstAndNeedsFiveCharacters() {
        // Signing in before opening means the screen starts out signed in.
        logIn()
        openDetail("10001")
        val edit = main.requireViewById<EditText>(R.id.edtComment)
        edit.setText("好看好看")
        // With no nickname set, the first send opens the nickname dialog instead of sending.
        click(R.id.tvSend)
        val nickname = ShadowDialog.getLatestDialog()
        nickname.requireViewById<EditText>(R.id.edtNickname).setText("黑貓讀者")
        nickname.requireViewById<View>(R.id.tvOk).performClick()
        settle()
        // The text still in the box has four characters, so after the nickname is set this send is
        // refused with the length toast.
        click(R.id.tvSend)
        assertEquals("請輸入回覆內容並超過四個字唷!", toast())
        // Five characters is enough to send.
        edit.setText("這本書真好")
        click(R.id.tvSend)
        assertEquals("送出成功", toast())
        val list = main.requireViewById<RecyclerView>(R.id.rvComment)
        // The list is laid out 20000 px tall so the new comment's row is bound before its texts
        // are searched.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        settle()
        assertNotNull(Launch.texts(list).firstOrNull { it.contains("這本書真好") })
    }

    @Test
    fun signingInWhileOnTheScreenMakesYourNicknameAndCommentsYours() {
        openDetail("10001")
        // Here the sign-in happens after the screen is open, and the nickname is set through the
        // same activity-scoped view model.
        logIn()
        ViewModelProvider(main as ComponentActivity)[LoginViewModel::class.java].updateNickName("黑貓讀者")
        settle()
        main.requireViewById<EditText>(R.id.edtComment).setText("這本書真好")
        click(R.id.tvSend)
        assertEquals("送出成功", toast())
        val list = main.requireViewById<RecyclerView>(R.id.rvComment)
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        settle()
        (0 until list.childCount).map { list.getChildAt(it) }.first { "這本書真好" in Launch.texts(it) }.performClick()
        settle()
        assertEquals(View.VISIBLE, main.requireViewById<View>(R.id.tvDelete).visibility)
        assertEquals(View.GONE, main.requireViewById<View>(R.id.tvBlock).visibility)
    }

    @Test
    @Config(qualifiers = "w320dp")
    fun favouriteRowSitsBelowTheNovelCardOnANarrowScreen() {
        openDetail("10001")
        // The favourite row's top must not be above the bottom of the update text.
        assertTrue(main.requireViewById<View>(R.id.llLayout).top >= main.requireViewById<View>(R.id.tvUpdate).bottom)
    }

    @Test
    fun notificationStopsAtTheConfiguredMaximum() {
        // With the limit set to 1, the first subscription succeeds and the second novel's is
        // refused.
        InitLocal.data = InitLocal.data.copy(config = InitLocal.data.config.copy(maxNotificationCount = 1))
        logIn()
        openDetail("10001")
        click(R.id.tvNotification)
        assertEquals("已新增更新通知,小說更新時會發送提醒。", toast())
        openDetail("10002")
        click(R.id.tvNotification)
        assertEquals("訂閱已達上限", toast())
    }

    @Test
    fun anAuthorsWorksThatCannotBeFetchedSaySoAndStopLoading() {
        openDetail("10001")
        // The detail screen is opened first, then the server is stopped, so the author page's
        // fetch fails.
        server.stop()
        nav.navigate(R.id.action_global_authorFragment,
            bundleOf("BUNDLE_AUTHOR_TYPE" to "author", "BUNDLE_AUTHOR_TITLE" to "作品集", "BUNDLE_AUTHOR_CONTENT" to "林晚舟"))
        settle()
        assertEquals("讀取失敗,請檢查當前網路。", toast())
        val list = (Launch.shownFragment(main as FragmentActivity) as AuthorFragment).mViewBinding.rvAuthor
        // After the failure the list holds no loading item.
        assertNull(list.findViewById<View>(R.id.ivLoading))
    }
}
