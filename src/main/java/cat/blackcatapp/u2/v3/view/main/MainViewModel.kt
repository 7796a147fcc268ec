/*
 * View model for the main activity, built by Hilt with an injected interstitial manager; it
 * exposes no members.
 */
package cat.blackcatapp.u2.v3.view.main

import androidx.lifecycle.ViewModel
import cat.blackcatapp.u2.v3.utils.InterstitialManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
    private val interstitialManager: InterstitialManager
) : ViewModel() {


}
