/*
 * Models an account as a sealed hierarchy with two variants, so a `when` over Account can cover
 * every case without an else branch. Both variants carry the shared user, chat, token, server and
 * status fields, and the business variant adds company data, a manager code and counters.
 */
package com.ixvolin.taskedin.domain.entities

sealed class Account {
    abstract val user: User
    abstract val chatId: ChatId
    abstract val accessToken: AccessToken
    abstract val serverUrl: ServerUrl
    abstract val isInitialized: Boolean
    abstract val loggedOut: Boolean

    /**
     * Narrows user to User.Chat and adds no fields of its own.
     */
    data class Chat(
        override val user: User.Chat,
        override val chatId: ChatId,
        override val accessToken: AccessToken,
        override val serverUrl: ServerUrl,
        override val isInitialized: Boolean,
        override val loggedOut: Boolean
    ) : Account()

    data class Business(
        override val user: User.Business,
        override val chatId: ChatId,
        override val accessToken: AccessToken,
        override val serverUrl: ServerUrl,
        override val isInitialized: Boolean,
        override val loggedOut: Boolean,
        val company: Company,
        val managerCode: ManagerCode,
        val disableNewChat: Boolean,
        val notificationsCount: Int,
        val isLeader: Boolean,
    ) : Account()
}
