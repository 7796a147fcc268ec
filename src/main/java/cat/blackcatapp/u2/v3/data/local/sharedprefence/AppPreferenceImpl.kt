/*
 * Persists app settings, counters, timestamps, the last reading position and a cached user profile
 * in one private SharedPreferences file. Each value has a typed getter with a fixed default and a
 * matching save method. A value that was never saved therefore comes back as that default rather
 * than failing. Every save goes through the androidx edit extension, which applies the change in
 * memory at once and writes it to disk in the background. Several reading keys are shared by a
 * whole-object reader and by single-value readers, so a write through either path is seen by the
 * other.
 */
package cat.blackcatapp.u2.v3.data.local.sharedprefence

import android.content.Context
import androidx.core.content.edit

import cat.blackcatapp.u2.data.local.UserInfoEntity
import cat.blackcatapp.u2.domain.model.LastReadData
import cat.blackcatapp.u2.v3.model.ReadSetting

/**
 * Holds no state besides the preferences handle. Android caches SharedPreferences by name within a
 * process, so every instance built from any Context of the app reads and writes the same values.
 */
class AppPreferenceImpl(context: Context):PreferenceRepository {

    /**
     * MODE_PRIVATE keeps the file readable only by this app. The handle is fetched once at
     * construction and reused by every method.
     */
    private val preference = context.getSharedPreferences(SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * The key strings are the storage contract. Renaming one makes earlier saved data unreachable,
     * and its getter then returns the default. Each key must also keep one type, because reading a
     * key with a getter of a different type than it was written with throws ClassCastException.
     */
    companion object {
        const val SHAREDPREFERENCES_NAME = "novel"
        const val PREF_READ_FONT = "PREF_READ_FONT"
        const val PREF_READ_MODE = "PREF_READ_MODE"
        const val PREF_READ_EXPLAIN = "PREF_READ_EXPLAIN"
        const val PREF_READ_SETTING_MOVE_MODE = "PREF_READ_SETTING_MOVE_MODE"
        const val PREF_READ_BANNER_BOTTOM = "PREF_READ_BANNER_BOTTOM"
        const val PREF_READ_BACKGROUNDCOLOR = "PREF_READ_BACKGROUNDCOLOR"
        const val PREF_READ_TEXTCOLOR = "PREF_READ_TEXTCOLOR"
        const val PREF_READ_LISTEN_SPEECHRATE = "PREF_READ_LISTEN_SPEECHRATE"
        const val PREF_READ_LISTEN_PITCH = "PREF_READ_LISTEN_PITCH"
        const val PREF_READ_LISTEN_SEX = "PREF_READ_LISTEN_SEX"
        const val PREF_DIALOG_COUNT = "PREF_DIALOG_COUNT"
        const val PREF_DIALOG_MODE = "PREF_DIALOG_MODE"
        const val PREF_ADMOB_TEST = "PREF_ADMOB_TEST"
        const val PREF_CUR_DATE_BANNER = "PREF_CUR_DATE_BANNER"
        const val PREF_CUR_DATE2 = "PREF_CUR_DATE2"
        const val PREF_DETAIL_HASHTAG = "PREF_DETAIL_HASHTAG"
        const val PREF_MESSAGE_SHOW_COUNT = "PREF_MESSAGE_SHOW_COUNT"
        const val PREF_ANNOUNCE_SHOW_NUM_COUNT = "PREF_ANNOUNCE_SHOW_NUM_COUNT"
        const val PREF_RELOGIN_DIALOG_COUNT = "PREF_RELOGIN_DIALOG_COUNT"
        const val PREF_RELOGIN_DIALOG_MODE = "PREF_RELOGIN_DIALOG_MODE"
        const val PREF_THEME_DARK = "PREF_THEME_DARK"
        const val PREF_POLICY_AGREE = "PREF_POLICY_AGREE"
        const val PREF_SUBSCRIBE_TOPIC = "PREF_SUBSCRIBE_TOPIC"
        const val PREF_USER_ENTER_NUMBER = "PREF_USER_ENTER_NUMBER"
        const val PREF_DETAIL_COUNT = "PREF_DETAIL_COUNT"
        const val PREF_MESSAGE_VERSION = "PREF_MESSAGE_VERSION"

        const val IMAGE_UPDATE_VERSION = "IMAGE_UPDATE_VERSION"
        const val IMAGE_UPDATE_SHOW = "IMAGE_UPDATE_SHOW"
        const val IMAGE_UPDATE_NAME = "IMAGE_UPDATE_NAME"

        const val PREF_INFO_ID = "PREF_INFO_ID"
        const val PREF_INFO_NAME = "PREF_INFO_NAME"
        const val PREF_INFO_EMAIL = "PREF_INFO_EMAIL"
        const val PREF_INFO_IMAGE= "PREF_INFO_IMAGE"
        const val PREF_INFO_TYPE= "PREF_INFO_TYPE"
        const val PREF_INFO_EXP= "PREF_INFO_EXP"
        const val PREF_INFO_NICKNAME= "PREF_INFO_NICKNAME"

        const val READ_CONTINUTE_NOVELID = "READ_CONTINUTE_NOVELID"
        const val READ_CONTINUTE_CHAPTERID = "READ_CONTINUTE_CHAPTERID"
        const val READ_CONTINUTE_CHAPTERNAME = "READ_CONTINUTE_CHAPTERNAME"
        const val READ_CONTINUTE_CHAPTERNUMBER = "READ_CONTINUTE_CHAPTERNUMBER"
        const val READ_CONTINUTE_SCALE = "READ_CONTINUTE_SCALE"
    }

    /**
     * Returns 0 on a fresh install. The save method stores the absolute value it is given, so
     * counting up is a read, add and save done by the caller.
     */
    override fun userEnterCount(): Int = preference.getInt(PREF_USER_ENTER_NUMBER, 0)

    override fun saveUserEnterCount(value: Int) {
        preference.edit {
            putInt(PREF_USER_ENTER_NUMBER, value)
        }
    }

    override fun showLoginDialog(): Boolean = preference.getBoolean(PREF_RELOGIN_DIALOG_MODE, false)

    override fun saveLoginDialogShowMode(show: Boolean) {
        preference.edit {
            putBoolean(PREF_RELOGIN_DIALOG_MODE, show)
        }
    }

    /**
     * The relogin flag and this count live under separate keys and are written independently, so
     * updating one never resets the other.
     */
    override fun loginShowUserEnterCount(): Int = preference.getInt(PREF_RELOGIN_DIALOG_COUNT, 0)

    override fun saveLoginShowUserEnterCount(value: Int) {
        preference.edit {
            putInt(PREF_RELOGIN_DIALOG_COUNT, value)
        }
    }

    override fun announceMsgShowUserEnterCount(): Int = preference.getInt(PREF_ANNOUNCE_SHOW_NUM_COUNT, 0)

    override fun saveAnnounceMsgShowUserEnterCount(value: Int) {
        preference.edit {
            putInt(PREF_ANNOUNCE_SHOW_NUM_COUNT, value)
        }
    }

    override fun announceMsgShowCount(): Int = preference.getInt(PREF_MESSAGE_SHOW_COUNT, 0)

    override fun saveAnnounceMsgShowCount(value: Int) {
        preference.edit {
            putInt(PREF_MESSAGE_SHOW_COUNT, value)
        }
    }

    /**
     * Stores whatever Long the caller passes, in whatever unit it uses. Returns 0L until
     * saveInterstitialLastShowTime has run once.
     */
    override fun interstitialLastShowTime(): Long = preference.getLong(PREF_CUR_DATE2, 0L)

    override fun saveInterstitialLastShowTime(value: Long) {
        preference.edit {
            putLong(PREF_CUR_DATE2, value)
        }
    }

    /**
     * The Int literal 0 is widened to 0L, so this default matches interstitialLastShowTime's.
     */
    override fun bannerLastLoadTime(): Long = preference.getLong(PREF_CUR_DATE_BANNER, 0)

    override fun saveBannerLastLoadTime(value: Long) {
        preference.edit {
            putLong(PREF_CUR_DATE_BANNER, value)
        }
    }

    override fun bannerBottom(): Boolean  = preference.getBoolean(PREF_READ_BANNER_BOTTOM, false)

    override fun saveBannerBottom(show: Boolean) {
        preference.edit {
            putBoolean(PREF_READ_BANNER_BOTTOM, show)
        }
    }

    override fun themeMode(): Boolean = preference.getBoolean(PREF_THEME_DARK, false)

    override fun saveThemeMode(show: Boolean) {
        preference.edit {
            putBoolean(PREF_THEME_DARK, show)
        }
    }

    override fun policyMode(): Boolean  = preference.getBoolean(PREF_POLICY_AGREE, false)

    override fun savePolicyMode(show: Boolean) {
        preference.edit {
            putBoolean(PREF_POLICY_AGREE, show)
        }
    }

    /**
     * Unlike most flags here, this defaults to true, so it reads true until false is saved.
     * readShowExplainView follows the same rule with its own key.
     */
    override fun detailHashTagShowExplainView(): Boolean  = preference.getBoolean(PREF_DETAIL_HASHTAG, true)

    override fun saveDetailHashtagShowExplainView(show: Boolean) {
        preference.edit {
            putBoolean(PREF_DETAIL_HASHTAG, show)
        }
    }

    override fun readShowExplainView(): Boolean = preference.getBoolean(PREF_READ_EXPLAIN, true)

    override fun saveReadShowExplainView(show: Boolean) {
        preference.edit {
            putBoolean(PREF_READ_EXPLAIN, show)
        }
    }

    override fun adModeTestMode(): Boolean = preference.getBoolean(PREF_ADMOB_TEST, false)

    override fun saveAdMobTestMode(show: Boolean) {
        preference.edit {
            putBoolean(PREF_ADMOB_TEST, show)
        }
    }

    override fun feedbackDialogShowUserEnterCount(): Int = preference.getInt(PREF_DIALOG_COUNT, 0)

    override fun saveFeedbackDialogShowUserEnterCount(value: Int) {
        preference.edit {
            putInt(PREF_DIALOG_COUNT, value)
        }
    }

    override fun saveFeedbackDialogShowMode(show: Boolean) {
        preference.edit {
            putBoolean(PREF_DIALOG_MODE, show)
        }
    }

    /**
     * Speech rate and pitch are stored exactly as given, as Ints, and each defaults to 10 before
     * any save.
     */
    override fun readListenSpeechRate(): Int = preference.getInt(PREF_READ_LISTEN_SPEECHRATE, 10)

    override fun saveReadListenSpeechRate(value: Int) {
        preference.edit {
            putInt(PREF_READ_LISTEN_SPEECHRATE, value)
        }
    }

    override fun readListenPitch(): Int = preference.getInt(PREF_READ_LISTEN_PITCH, 10)

    override fun saveReadListenPitch(value: Int) {
        preference.edit {
            putInt(PREF_READ_LISTEN_PITCH, value)
        }
    }

    /**
     * Returns false until a value is saved, then returns the isMan argument exactly as passed.
     */
    override fun readListenVoiceSex(): Boolean = preference.getBoolean(PREF_READ_LISTEN_SEX, false)

    override fun saveReadListenVoiceSex(isMan: Boolean) {
        preference.edit {
            putBoolean(PREF_READ_LISTEN_SEX, isMan)
        }
    }

    /**
     * getString returns a platform type that may be null, so the elvis repeats the default to give
     * a non-null String.
     */
    override fun readBackgroundColor(): String = preference.getString(PREF_READ_BACKGROUNDCOLOR, "#979797")?:"#979797"

    override fun saveReadBackgroundColor(backgroundColor: String) {
        preference.edit {
            putString(PREF_READ_BACKGROUNDCOLOR, backgroundColor)
        }
    }

    override fun readTextColor(): String = preference.getString(PREF_READ_TEXTCOLOR, "#272728") ?: "#272728"

    override fun saveReadTextColor(textColor: String) {
        preference.edit {
            putString(PREF_READ_TEXTCOLOR, textColor)
        }
    }

    /**
     * When a key has never been written, this falls back to false, true, font size 16 and the same
     * two colors used by readBackgroundColor and readTextColor. readTextSize falls back to the same
     * 16 for the same key, so the two readers agree before a size has been saved.
     */
    override fun readSetting(): ReadSetting {
        // The argument order must match ReadSetting's constructor: readMode, moveMode, fontSize,
        // backgroundColor, textColor, the same properties saveReadSetting writes.
        return ReadSetting(
            preference.getBoolean(PREF_READ_MODE, false),
            preference.getBoolean(PREF_READ_SETTING_MOVE_MODE, true),
            preference.getInt(PREF_READ_FONT, 16),
            preference.getString(PREF_READ_BACKGROUNDCOLOR, "#979797") ?: "#979797",
            preference.getString(PREF_READ_TEXTCOLOR, "#272728") ?: "#272728"
        )
    }

    /**
     * All five puts share one editor and are applied together. They overwrite the keys also
     * written by saveReadThemeMode, saveReadViewMode, saveReadFontSize and the two color savers,
     * so the last writer wins. For example, saveReadFontSize(20) followed by saveReadSetting with
     * fontSize 18 leaves readTextSize() returning 18.
     */
    override fun saveReadSetting(readSetting: ReadSetting) {
        preference.edit {
            putBoolean(PREF_READ_MODE, readSetting.readMode)
            putBoolean(PREF_READ_SETTING_MOVE_MODE, readSetting.moveMode)
            putInt(PREF_READ_FONT, readSetting.fontSize)
            putString(PREF_READ_BACKGROUNDCOLOR, readSetting.backgroundColor)
            putString(PREF_READ_TEXTCOLOR, readSetting.textColor)
        }
    }

    /**
     * Reads the same key as readSetting's readMode, and the default is false in both places.
     */
    override fun readThemeMode(): Boolean = preference.getBoolean(PREF_READ_MODE, false)

    override fun saveReadThemeMode(isDark: Boolean) {
        preference.edit {
            putBoolean(PREF_READ_MODE, isDark)
        }
    }

    /**
     * Reads the same key as readSetting's moveMode, and the default is true in both places.
     */
    override fun readViewMode(): Boolean = preference.getBoolean(PREF_READ_SETTING_MOVE_MODE, true)

    override fun saveReadViewMode(isMove: Boolean) {
        preference.edit {
            putBoolean(PREF_READ_SETTING_MOVE_MODE, isMove)
        }
    }

    /**
     * Writing through saveReadFontSize changes readSetting().fontSize as well, since both use
     * PREF_READ_FONT.
     */
    override fun readTextSize(): Int = preference.getInt(PREF_READ_FONT, 16)

    override fun saveReadFontSize(value: Int) {
        preference.edit {
            putInt(PREF_READ_FONT, value)
        }
    }

    override fun openDetailCount(): Int = preference.getInt(PREF_DETAIL_COUNT, 0)

    override fun saveDetailOpenCount(value: Int) {
        preference.edit {
            putInt(PREF_DETAIL_COUNT, value)
        }
    }

    /**
     * Returns 0 until a version is saved, and stores any Int as given without comparing it to the
     * previous value.
     */
    override fun announceMsgVersion(): Int = preference.getInt(PREF_MESSAGE_VERSION, 0)

    override fun saveAnnounceMsgVersion(value: Int) {
        preference.edit {
            putInt(PREF_MESSAGE_VERSION, value)
        }
    }

    /**
     * The save comes before the read here, unlike the other pairs, but both use
     * PREF_SUBSCRIBE_TOPIC. The flag defaults to false.
     */
    override fun saveNotificationMode(isSubscribe: Boolean) {
        preference.edit {
            putBoolean(PREF_SUBSCRIBE_TOPIC, isSubscribe)
        }
    }

    override fun notificationMode(): Boolean = preference.getBoolean(PREF_SUBSCRIBE_TOPIC, false)

    /**
     * The image version, show flag and name use three separate keys and are saved by three
     * separate calls. They are therefore not written as one batch.
     */
    override fun initImageVersion(): Int = preference.getInt(IMAGE_UPDATE_VERSION, 0)

    override fun saveInitImageVersion(value: Int) {
        preference.edit {
            putInt(IMAGE_UPDATE_VERSION, value)
        }
    }

    override fun initImageShow(): Boolean = preference.getBoolean(IMAGE_UPDATE_SHOW, false)

    override fun saveInitImageShowMode(value: Boolean) {
        preference.edit {
            putBoolean(IMAGE_UPDATE_SHOW, value)
        }
    }

    /**
     * Uses the same elvis fallback as the other string getters so the result is never null.
     */
    override fun initImageName(): String = preference.getString(IMAGE_UPDATE_NAME, "")?:""

    override fun saveInitImageName(name: String) {
        preference.edit {
            putString(IMAGE_UPDATE_NAME, name)
        }
    }

    /**
     * Fields come back in constructor order: novel id, chapter id, chapter name, chapter number
     * and a Float scale. Before any save they are empty strings, 0 and 0F.
     */
    override fun lastReadData(): LastReadData {
        return LastReadData(
            preference.getString(READ_CONTINUTE_NOVELID, "")?: "",
            preference.getString(READ_CONTINUTE_CHAPTERID, "")?: "",
            preference.getString(READ_CONTINUTE_CHAPTERNAME, "")?: "",
            preference.getInt(READ_CONTINUTE_CHAPTERNUMBER, 0),
            preference.getFloat(READ_CONTINUTE_SCALE, 0F)
        )
    }

    /**
     * One editor writes all five keys, so the saved position is applied as a single batch.
     */
    override fun saveLastReadData(lastReadData: LastReadData) {
        preference.edit{
            putString(READ_CONTINUTE_NOVELID, lastReadData.novelId)
            putString(READ_CONTINUTE_CHAPTERID, lastReadData.chapterId)
            putString(READ_CONTINUTE_CHAPTERNAME, lastReadData.chapterName)
            putInt(READ_CONTINUTE_CHAPTERNUMBER, lastReadData.chapterNumber)
            putFloat(READ_CONTINUTE_SCALE, lastReadData.scale)
        }
    }

    /**
     * id is always 0 because saveInfoData never persists it, and userId is read from PREF_INFO_ID
     * instead. Missing strings come back empty and a missing exp comes back as 0.
     */
    override fun userInfoData(): UserInfoEntity {
        return UserInfoEntity(
            id = 0,
            userId = preference.getString(PREF_INFO_ID, "")?: "" ,
            name = preference.getString(PREF_INFO_NAME, "")?:"",
            email = preference.getString(PREF_INFO_EMAIL, "")?:"",
            image = preference.getString(PREF_INFO_IMAGE, "")?:"",
            type = preference.getString(PREF_INFO_TYPE, "")?:"",
            exp = preference.getInt(PREF_INFO_EXP, 0),
            nickname = preference.getString(PREF_INFO_NICKNAME, "")?:""
        )
    }

    /**
     * Every profile field except id is overwritten in one batch. Any key not covered here keeps
     * its old value.
     */
    override fun saveInfoData(userInfoEntity: UserInfoEntity) {
        preference.edit{
            putString(PREF_INFO_ID, userInfoEntity.userId)
            putString(PREF_INFO_NAME, userInfoEntity.name)
            putString(PREF_INFO_EMAIL, userInfoEntity.email)
            putString(PREF_INFO_IMAGE, userInfoEntity.image)
            putString(PREF_INFO_TYPE, userInfoEntity.type)
            putInt(PREF_INFO_EXP, userInfoEntity.exp)
            putString(PREF_INFO_NICKNAME, userInfoEntity.nickname)
        }
    }

    /**
     * Changes only the type key. The other profile fields keep what saveInfoData last wrote, so a
     * later userInfoData returns that profile with the new type.
     */
    override fun updateInfoType(type: String) {
        preference.edit {
            putString(PREF_INFO_TYPE, type)
        }
    }

    /**
     * Like updateInfoType, this touches one key, so userInfoData afterwards returns the stored
     * profile with only the nickname replaced.
     */
    override fun updateNickName(nickName: String) {
        preference.edit {
            putString(PREF_INFO_NICKNAME, nickName)
        }
    }
}
