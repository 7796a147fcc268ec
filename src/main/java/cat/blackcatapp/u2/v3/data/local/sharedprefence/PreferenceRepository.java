/*
 * Declares getters and save methods for app-wide settings and counters, such as dialogs, ads,
 * announcements, reading style and voice options, user info and theme. No method takes a
 * Continuation, so each call returns or stores its value directly on the calling thread.
 */
package cat.blackcatapp.u2.v3.data.local.sharedprefence;

import cat.blackcatapp.u2.data.local.UserInfoEntity;
import cat.blackcatapp.u2.domain.model.LastReadData;
import cat.blackcatapp.u2.v3.model.ReadSetting;

public interface PreferenceRepository {
    boolean showLoginDialog();

    void saveLoginDialogShowMode(boolean showDialog);

    int loginShowUserEnterCount();

    void saveLoginShowUserEnterCount(int count);

    boolean policyMode();

    void savePolicyMode(boolean mode);

    int feedbackDialogShowUserEnterCount();

    void saveFeedbackDialogShowUserEnterCount(int count);

    /**
     * No getter for this flag is declared in this interface, unlike the login and announce flags,
     * which each have one.
     */
    void saveFeedbackDialogShowMode(boolean mode);

    String initImageName();

    void saveInitImageName(String name);

    int initImageVersion();

    void saveInitImageVersion(int version);

    boolean initImageShow();

    void saveInitImageShowMode(boolean showMode);

    long interstitialLastShowTime();

    void saveInterstitialLastShowTime(long time);

    long bannerLastLoadTime();

    void saveBannerLastLoadTime(long time);

    boolean bannerBottom();

    void saveBannerBottom(boolean bottom);

    int announceMsgVersion();

    void saveAnnounceMsgVersion(int version);

    int announceMsgShowCount();

    void saveAnnounceMsgShowCount(int count);

    int announceMsgShowUserEnterCount();

    void saveAnnounceMsgShowUserEnterCount(int count);

    int userEnterCount();

    void saveUserEnterCount(int count);

    boolean notificationMode();

    void saveNotificationMode(boolean mode);

    /**
     * The save method declared next is saveDetailOpenCount, with its words in the other order, so
     * search for both names when changing this counter.
     */
    int openDetailCount();

    void saveDetailOpenCount(int count);

    UserInfoEntity userInfoData();

    /**
     * Changes one field of the stored user info, while saveInfoData below replaces the whole
     * entity; updateNickName is the other single-field update.
     */
    void updateInfoType(String type);

    void saveInfoData(UserInfoEntity model);

    /**
     * This LastReadData is the domain.model type, not the v3.model.api one that the detail and
     * bookshelf repositories use.
     */
    LastReadData lastReadData();

    void saveLastReadData(LastReadData model);

    boolean readShowExplainView();

    void saveReadShowExplainView(boolean showExplainView);

    ReadSetting readSetting();

    void saveReadSetting(ReadSetting model);

    boolean readViewMode();

    void saveReadViewMode(boolean vert);

    String readBackgroundColor();

    void saveReadBackgroundColor(String color);

    String readTextColor();

    void saveReadTextColor(String color);

    /**
     * Its neighbouring save method is saveReadFontSize; no saveReadTextSize is declared.
     */
    int readTextSize();

    void saveReadFontSize(int size);

    boolean readListenVoiceSex();

    void saveReadListenVoiceSex(boolean sex);

    int readListenPitch();

    void saveReadListenPitch(int pitch);

    int readListenSpeechRate();

    void saveReadListenSpeechRate(int rate);

    boolean readThemeMode();

    void saveReadThemeMode(boolean dark);

    boolean detailHashTagShowExplainView();

    void saveDetailHashtagShowExplainView(boolean showExplainView);

    void updateNickName(String nickName);

    /**
     * The save method declared next is saveAdMobTestMode, whose name differs from this one.
     */
    boolean adModeTestMode();

    void saveAdMobTestMode(boolean testMode);

    boolean themeMode();

    void saveThemeMode(boolean dark);
}
