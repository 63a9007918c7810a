/*
 * Supplies a bound AudioPlayerService to a fragment through property delegation. Nested lifecycle
 * observers bind the service when each view lifecycle is created, then stop and unbind it when
 * that view is destroyed, so the binding follows the fragment's view rather than the fragment
 * itself. The ServiceConnection callbacks fill the shared mService and mBound fields
 * asynchronously, and getValue reads them. The property may therefore be read only after the
 * connection has arrived.
 */
package com.ixvolin.taskedin.presentation

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ixvolin.taskedin.presentation.chat.ui.playingAudio.AudioPlayerService
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentAudioBindingDelegate(val fragment: Fragment) :
    ReadOnlyProperty<Fragment, AudioPlayerService> {
    /**
     * Set to true only by the connection callback, which arrives after bindService returns and not
     * during that call.
     */
    private var mBound: Boolean = false
    private var mService: AudioPlayerService? = null
    private val connection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val binder = service as AudioPlayerService.AudiServiceBinder
            mService = binder.getService()
            mBound = true
        }

        // Leaves mService set, but reads fail the bound check until onServiceConnected runs again.
        override fun onServiceDisconnected(arg0: ComponentName) {
            mBound = false
        }
    }

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // A fragment can create and destroy its view several times during its life, so
                // each new view lifecycle gets its own bind and unbind observer.
                fragment.viewLifecycleOwnerLiveData.observe(fragment,
                    object : Observer<LifecycleOwner?> {
                        override fun onChanged(viewLifecycleOwner: LifecycleOwner?) {
                            viewLifecycleOwner?.lifecycle?.addObserver(object :
                                DefaultLifecycleObserver {
                                override fun onCreate(owner: LifecycleOwner) {
                                    super.onCreate(owner)
                                    Intent(fragment.requireContext(),
                                        AudioPlayerService::class
                                            .java).also { intent ->
                                        fragment.requireContext().applicationContext.bindService(
                                            Intent(
                                                fragment.requireContext()
                                                    .applicationContext,
                                                AudioPlayerService::class.java
                                            ),
                                            connection,
                                            Context.BIND_AUTO_CREATE
                                        )
                                    }
                                }

                                override fun onDestroy(owner: LifecycleOwner) {
                                    mService?.stop()
                                    fragment.requireContext().applicationContext.unbindService(connection)
                                    mBound = false
                                }
                            })
                        }
                    })
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): AudioPlayerService {
        // Throws IllegalStateException if read before the connection arrives or after the view has
        // been destroyed.
        check(mBound) { "Not bounded." }
        return mService!!
    }
}
