/*
 * Reads a page of text aloud through the Android TextToSpeech engine and keeps the page, its
 * utterance id and the part already spoken, so that a pause can later continue where it stopped.
 * init creates the engine. onInit applies the stored pitch, rate and voice and installs a progress
 * listener. After that, speak either resumes the paused page or flushes the queue with a new one.
 * While the engine reports ranges, onRangeStart posts the spoken prefix of the page to
 * currentTextLiveData, and onDone clears the page and posts the finished utterance id to pageDone.
 * The listener reads the page fields under the same lock that speak and clearCurrentPage write
 * them with, and it updates LiveData with postValue.
 */
package cat.blackcatapp.u2.v3.view.read

import android.content.Context
import android.content.pm.PackageManager
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.speech.tts.Voice
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl
import java.util.HashSet
import java.util.Locale

class TextToSpeechHelper(
    private val context: Context,
    private val appPreferenceImpl: AppPreferenceImpl,
) : TextToSpeech.OnInitListener {
    /**
     * Null until init runs, and every use is null-safe, so calls made before init do nothing.
     */
    private var textToSpeech: TextToSpeech? = null
    /**
     * Becomes true only after onInit succeeds with a supported language; init resets it to false.
     */
    var isInitialized: Boolean = false
        private set
    /**
     * Stored in tenths: a stored 10 gives the engine a rate of 1.0 (10 * 0.1), and pitch uses the
     * same scale.
     */
    var speechRate: Int = appPreferenceImpl.readListenSpeechRate()
        private set
    var pitch: Int = appPreferenceImpl.readListenPitch()
        private set
    var sex: Boolean = appPreferenceImpl.readListenVoiceSex()
        private set
    private var isPaused: Boolean = false
    private var curPage: String? = null
    private var curUtteranceId: String? = null
    /**
     * Always a prefix of curPage, and its length is the offset added to range ends after a resume.
     */
    private var loadedText: String? = null //已經播報的內容
    private val _currentTextLiveData: MutableLiveData<String?> = MutableLiveData()
    val currentTextLiveData: LiveData<String?> = _currentTextLiveData
    /**
     * Receives the id of every utterance that finishes, including "showAd"; stop sets it to null.
     */
    val pageDone: MutableLiveData<String?> = MutableLiveData()

    private fun getFemaleVoice(): Voice {
        val name = "cmn-cn-x-ssa-local"
        val locale = Locale("zh", "CN")
        val quality = 400
        val latency = 200
        val net = false
        val features: Set<String> = HashSet()
        return Voice(name, locale, quality, latency, net, features)
    }

    private fun getMaleVoice(): Voice {
        val name = "cmn-cn-x-cce-local"
        val locale = Locale("zh", "CN")
        val quality = 400
        val latency = 200
        val net = false
        val features: Set<String> = HashSet()
        return Voice(name, locale, quality, latency, net, features)
    }

    fun isSpeaking(): Boolean {
        return textToSpeech?.isSpeaking ?: false
    }

    /** Forgets the current page, its id and its spoken prefix, under the lock onRangeStart reads them with. */
    private fun clearCurrentPage() = synchronized(this) {
        curPage = null
        loadedText = null
        curUtteranceId = null
    }

    /**
     * Unlike pause, this discards the page, so the next speak starts from the beginning. It uses
     * setValue, so it must be called on the main thread.
     */
    fun stop() {
        clearCurrentPage()
        _currentTextLiveData.value = null
        pageDone.value = null
        isPaused = false
        textToSpeech?.stop()
    }

    /**
     * The engine reference is kept after shutdown; init shuts it down again before creating a new
     * one.
     */
    fun shutdown() {
        isPaused = false
        clearCurrentPage()
        _currentTextLiveData.value = null
        textToSpeech?.stop()
        textToSpeech?.shutdown()
    }

    /**
     * Records the spoken prefix (the page up to the end of the last reported range) but keeps
     * curPage and curUtteranceId, so a later speak with the same id resumes.
     */
    fun pause() {
        if (isSpeaking()) {
            loadedText = currentTextLiveData.value
            textToSpeech?.stop()
            isPaused = true
        }
    }

    /**
     * For example, 15 is stored as 15 and sets the engine rate to 1.5; 12.7 is stored as 12 but
     * sets the engine rate to 1.27.
     */
    fun setSpeechRate(speechRate: Float) {
        this.speechRate = speechRate.toInt()
        appPreferenceImpl.saveReadListenSpeechRate(speechRate.toInt())
        textToSpeech?.setSpeechRate(speechRate * 0.1f)
    }

    fun setPitch(pitch: Float) {
        this.pitch = pitch.toInt()
        appPreferenceImpl.saveReadListenPitch(pitch.toInt())
        textToSpeech?.setPitch(pitch * 0.1f)
    }

    fun setSex(sex: Boolean) {
        this.sex = sex
        appPreferenceImpl.saveReadListenVoiceSex(sex)
        // true selects the female voice, false the male one, as the reader's voice labels say;
        // onInit uses the same mapping.
        textToSpeech?.voice = if (sex) getFemaleVoice() else getMaleVoice()
    }

    fun hasPermission(): Boolean {
        return ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED
    }

    // Continues the paused page from the part that was already spoken
    private fun resume() {
        // For a 100-character page with 40 spoken, this speaks characters 40 to 99 under the same
        // id, and onRangeStart adds 40 to each range. The !! rely on the checks in speak.
        if (isPaused) textToSpeech?.speak(curPage!!.subSequence(loadedText!!.length, curPage!!.length), 1, null, curUtteranceId)
        isPaused = false
    }

    fun init() {
        textToSpeech?.shutdown()
        isInitialized = false
        // isInitialized stays false until the engine calls onInit on this helper.
        textToSpeech = TextToSpeech(context, this, "com.google.android.tts")
    }

    fun speak(str: CharSequence, utteranceId: String) {
        // When these checks pass, the page is resumed and str is ignored; otherwise str replaces
        // the page.
        if (isPaused
            && curUtteranceId == utteranceId
            && curPage.isNullOrEmpty().not()
            && loadedText.isNullOrEmpty().not()
        ) {
            resume()
        } else {
            // The fields are set before speaking so that range callbacks for the new id already
            // see the new page.
            synchronized(this) {
                curPage = str.toString()
                curUtteranceId = utteranceId
                loadedText = null
            }
            textToSpeech?.speak(str, TextToSpeech.QUEUE_FLUSH, null, utteranceId)
        }
    }

    /**
     * Moves the spoken prefix of the current page to [index], so a resume continues from there.
     */
    fun changedListenIndex(index: Int) {
        // take clamps: an index past the end of the page gives the whole page, a null page gives
        // null, and a negative index throws.
        loadedText = curPage?.take(index)
    }

    fun speakShowAd() {
        // Its id never matches a page id, so onRangeStart ignores it, but onDone still clears the
        // current page and posts "showAd".
        textToSpeech?.speak("黑貓口渴了！ 讓我喝口水啊！！！", TextToSpeech.QUEUE_FLUSH, null, "showAd")
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            textToSpeech?.also { s ->
                val result = s.setLanguage(Locale.TAIWAN)
                // Any result other than these two is treated as success.
                when (result) {
                    TextToSpeech.LANG_NOT_SUPPORTED, TextToSpeech.LANG_MISSING_DATA -> {
                        isInitialized = false
                    }

                    else -> {
                        s.setPitch(pitch * 0.1f)
                        s.setSpeechRate(speechRate * 0.1f)
                        s.voice = if (sex) getFemaleVoice() else getMaleVoice()
                        s.stop()
                        isInitialized = true
                        s.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                            override fun onStart(utteranceId: String?) {
                            }

                            override fun onDone(utteranceId: String?) {
                                // Any finished utterance clears the page, so the next speak starts
                                // fresh.
                                clearCurrentPage()
                                _currentTextLiveData.postValue(null)
                                pageDone.postValue(utteranceId)
                            }

                            override fun onError(utteranceId: String?) {
                            }

                            override fun onRangeStart(
                                utteranceId: String?,
                                start: Int,
                                end: Int,
                                frame: Int
                            ) {
                                super.onRangeStart(utteranceId, start, end, frame)
                                // The lock is the helper itself, because inside this listener
                                // "this" would be the listener.
                                val currentText = synchronized(this@TextToSpeechHelper) {
                                    val page = curPage
                                    val loaded = loadedText
                                    // After resuming with 40 characters already spoken, a range
                                    // ending at 5 in the remainder maps to 45 in the full page.
                                    val endIndex = if (loaded.isNullOrEmpty()) {
                                        end
                                    } else {
                                        loaded.length + end
                                    }
                                    // Drops ranges from other utterances or past the end of the
                                    // page, such as those left after the page changed.
                                    if (page == null || utteranceId != curUtteranceId || endIndex > page.length) {
                                        null
                                    } else {
                                        page.subSequence(0, endIndex)
                                    }
                                }
                                // Only non-empty prefixes are posted, so a dropped range never
                                // clears the highlight.
                                if (currentText.isNullOrEmpty().not()) {
                                    _currentTextLiveData.postValue(currentText.toString())
                                }
                            }

                            override fun onError(utteranceId: String?, errorCode: Int) {
                                super.onError(utteranceId, errorCode)
                            }
                        })
                    }
                }
            }
        } else {
            isInitialized = false
        }
    }
}
