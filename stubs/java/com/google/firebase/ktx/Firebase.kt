// Stand-in for the Firebase Kotlin entry point: the receiver of extension properties such as
// Firebase.remoteConfig.
package com.google.firebase.ktx

object Firebase
