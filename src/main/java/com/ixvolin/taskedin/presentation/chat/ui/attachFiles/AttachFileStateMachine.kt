/*
 * Sends picked files as chat messages. On FilePickedSuccessfully the machine fetches the current
 * user once. It sends each MessageRequest to the action's room, as a reply when replyMessageId is
 * set and as a plain message otherwise. It then emits SendMessage for the UI. State is always the
 * single AttachFilesState object, so nothing is kept between actions.
 */
package com.ixvolin.taskedin.presentation.chat.ui.attachFiles

import com.chat.core.contracts.IMessageManager
import com.chat.core.contracts.IUserManager
import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.ixvolin.taskedin.presentation.flowredux.StateMachine

class AttachFileStateMachine(
    private val userManager: IUserManager,
    private val messageManager: IMessageManager
) :
    StateMachine<AttachFilesState, AttachFilesAction, AttachFilesEffect>(AttachFilesState) {
    init {
        spec {

            inState<AttachFilesState> {

                // Send every picked file as a message (or reply), then notify the UI
                on<AttachFilesAction.FilePickedSuccessfully>(FlatMapPolicy.LATEST) { action, _, _ ->
                    val user = userManager.getCurrentUser()
                    // An empty messages list sends nothing, but the effect below still fires.
                    action.messages.forEach { messageRequest ->
                        if (action.replyMessageId != null) {
                            messageManager.reply(
                                messageRequest,
                                action.replyMessageId,
                                action.roomId,
                                user.id,
                                user.name,
                                user.avatar
                            )
                        } else {
                            messageManager.sendMessage(
                                messageRequest,
                                action.roomId,
                                user.id,
                                user.name,
                                user.avatar
                            )
                        }
                    }
                    // This is dispatched once per picked batch after the loop, not once per file.
                    dispatchEffect(AttachFilesEffect.SendMessage)
                }
            }

        }
    }
}
