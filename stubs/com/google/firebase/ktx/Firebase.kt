// Stand-in for Firebase's Kotlin extensions com.google.firebase.ktx (Firebase, Firebase.initialize) (the SDK can't be
// had here): initialize keeps the application context for the other Firebase stand-ins.
package com.google.firebase.ktx

import android.content.Context
import com.google.firebase.FirebaseApp

object Firebase

fun Firebase.initialize(context: Context): FirebaseApp? = FirebaseApp.initializeApp(context)
