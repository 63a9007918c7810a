/*
 * Shows a contact or room in a full-screen dialog: an avatar loaded with Coil, the contact name,
 * and a button that opens the chat room. Everything shown comes from the navigation arguments read
 * through navArgs. onViewCreated wires the taps and calls setUserData. onResume then makes the
 * dialog window transparent and full screen so the view's dimmed background covers the screen.
 * Tapping the backdrop navigates up. Tapping the open-chat icon navigates to the chat room only
 * when the needed arguments are present.
 */
package com.ixvolin.taskedin.presentation.chat.ui.contactInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.util.safeNavigate

class RoomContactInfoFragment : DialogFragment() {
    /**
     * Resolved lazily from the fragment's arguments through
     * RoomContactInfoFragmentArgs.fromBundle, so a missing required key throws on first access in
     * onViewCreated.
     */
    private val navArgs: RoomContactInfoFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return layoutInflater.inflate(R.layout.chat_room_contact_info_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root layout fills the screen, so a tap on the dimmed area outside the card closes
        // the dialog by popping it off the back stack.
        requireView().findViewById<ConstraintLayout>(R.id.rootCl).setOnClickListener {
            findNavController().navigateUp()
        }
        // Swallow taps on the avatar so they don't reach rootCl
        requireView().findViewById<ImageView>(R.id.contactAvatarIv).setOnClickListener {
        }
        // Supplies the dim that shows through once onResume makes the window background
        // transparent.
        view.setBackgroundResource(R.color.transparantDimGrayColor)
        // Called here rather than in onCreateView because it looks up views through requireView().
        setUserData()
        val roomId = navArgs.roomId
        val roomName = navArgs.userName
        val receiptUserId = navArgs.receiptUserId
        val roomType = navArgs.roomType
        // The open-chat listener is attached only when roomType, roomId and userName are all
        // non-null. If roomType is set but either of the others is null, the icon stays visible
        // but does nothing when tapped.
        if (roomType != null) {
            if (roomId != null) {
                if (roomName != null) {
                    requireView().findViewById<ImageView>(R.id.openChatIv).setOnClickListener {
                        // Only "group" and "private" navigate; any other roomType value makes the
                        // tap a no-op.
                        when (navArgs.roomType) {
                            "group" -> {
                                // A group chat takes its title from roomTitle and has no single
                                // receiving user, so receiptUserId is passed as null.
                                findNavController().safeNavigate(
                                    RoomContactInfoFragmentDirections.actionRoomContactInfoFragmentToChatRoomNav(
                                        roomId = roomId,
                                        roomTitle = navArgs.roomTitle,
                                        roomImage = navArgs.roomImage,
                                        roomType = "group", receiptUserId = null
                                    )
                                )

                            }

                            "private" -> {
                                // A private chat is titled with the contact's userName, and it is
                                // opened only when receiptUserId is known; otherwise the tap does
                                // nothing.
                                if (receiptUserId != null) {
                                    findNavController().safeNavigate(
                                        RoomContactInfoFragmentDirections.actionRoomContactInfoFragmentToChatRoomNav(
                                            roomId = roomId,
                                            roomTitle = roomName,
                                            roomImage = navArgs.roomImage,
                                            roomType = "private",
                                            receiptUserId
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // With no roomType there is no chat to open, so the button and the name are hidden.
            // setUserData matched no branch in this case, so this code loads no image into the
            // avatar.
            requireView().findViewById<ImageView>(R.id.openChatIv).visibility = View.GONE
            requireView().findViewById<MaterialTextView>(R.id.contactNameTv).visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Done in onResume because the dialog window exists by then. Without the transparent
        // background and MATCH_PARENT layout, the default dialog frame would show and the backdrop
        // tap area would not cover the screen.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun setUserData() {
        // The two branches differ only in the default icon. The load is asynchronous: the
        // placeholder shows while loading, the error icon shows if the load fails, and the
        // fallback icon shows when userImage is null.
        when (navArgs.roomType) {
            "group" -> {
                val avatarIv = requireView().findViewById<ImageView>(R.id.contactAvatarIv)
                Coil.imageLoader(avatarIv.context).enqueue(
                    ImageRequest.Builder(avatarIv.context)
                        .data(navArgs.userImage)
                        .target(avatarIv)
                        .placeholder(R.drawable.ic_group)
                        .error(R.drawable.ic_group)
                        .fallback(R.drawable.ic_group)
                        .build()
                )

            }

            "private" -> {
                val avatarIv = requireView().findViewById<ImageView>(R.id.contactAvatarIv)
                Coil.imageLoader(avatarIv.context).enqueue(
                    ImageRequest.Builder(avatarIv.context)
                        .data(navArgs.userImage)
                        .target(avatarIv)
                        .placeholder(R.drawable.ic_user_icon_32)
                        .error(R.drawable.ic_user_icon_32)
                        .fallback(R.drawable.ic_user_icon_32)
                        .build()
                )

            }
        }
        requireView().findViewById<MaterialTextView>(R.id.contactNameTv).text = navArgs.userName
    }

}
