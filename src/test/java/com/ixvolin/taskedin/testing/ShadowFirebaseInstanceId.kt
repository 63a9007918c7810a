package com.ixvolin.taskedin.testing

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for Google Play services on the device, which hands Firebase its instance-ID token
 * (the app sends it with every login and sign-up); registered for all tests in
 * robolectric.properties.
 */
@Implements(FirebaseInstanceId::class)
class ShadowFirebaseInstanceId {
    @Implementation
    fun getInstanceId(): Task<InstanceIdResult> = Tasks.forResult(object : InstanceIdResult {
        override fun getId() = "standin-device"
        override fun getToken() = "standin-device-token"
    })
}
