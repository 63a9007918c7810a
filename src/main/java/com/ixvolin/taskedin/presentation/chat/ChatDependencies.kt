/*
 * Registers the chat layer's Koin bindings, mapping each core contract to a Firebase-backed or
 * app-side implementation. Bindings declared with single are created lazily on first request and
 * then shared, while factory bindings build a new object on every resolution. Context,
 * UploadService and IUserManager are not declared in this module, so the container must supply
 * them when the bindings that need them are resolved.
 */
package com.ixvolin.taskedin.presentation.chat

import android.content.Context
import com.chat.core.contracts.IContactManager
import com.chat.core.contracts.IFavoriteMessagesRepo
import com.chat.core.contracts.IMemberIndicatorManager
import com.chat.core.contracts.IMessageManager
import com.chat.core.contracts.IMessagesStatus
import com.chat.core.contracts.IRecentChats
import com.chat.core.contracts.IRoomHandler
import com.chat.core.contracts.IRoomManager
import com.chat.core.contracts.IUploader
import com.chat.core.contracts.IUserManager
import com.chat.core.contracts.IUserPresenceManager
import com.chat.firebaseimpl.contacts.ContactsManagerImp
import com.chat.firebaseimpl.favorite.FavoriteMessagesRepo
import com.chat.firebaseimpl.indication.MemberIndicatorManagerImp
import com.chat.firebaseimpl.messages.MessageManagerImp
import com.chat.firebaseimpl.messagesStatus.MessagesStatusManager
import com.chat.firebaseimpl.presence.PresenceManagerImp
import com.chat.firebaseimpl.recentChat.RecentChatsImp
import com.chat.firebaseimpl.room.RoomHandlerImp
import com.chat.firebaseimpl.room.RoomManager
import com.ixvolin.taskedin.data.source.remote.Uploader
import com.ixvolin.taskedin.data.source.remote.service.UploadService
import org.koin.dsl.module

val chatDependencyModule = module {
    single<IUploader> { Uploader(get<UploadService>()) }
    single<IUserPresenceManager> { PresenceManagerImp(get<Context>()) }
    single<IMemberIndicatorManager> { MemberIndicatorManagerImp() }
    single<IRecentChats> { RecentChatsImp() }
    single<IFavoriteMessagesRepo> { FavoriteMessagesRepo() }
    // Receives the same shared IUploader instance bound above.
    single<IRoomHandler> {
        RoomHandlerImp(
            get<Context>(),
            get<IUserManager>(),
            get<IUploader>()
        )
    }
    single<IMessagesStatus> {
        MessagesStatusManager(
            get<Context>(),
            get<IUserManager>()
        )
    }
    single<IContactManager> {
        ContactsManagerImp(
            get<IUserManager>()
        )
    }
    // Each resolution yields a fresh MessageManagerImp, though all of them share the single
    // IMessagesStatus and IFavoriteMessagesRepo.
    factory<IMessageManager> {
        MessageManagerImp(
            get<Context>(),
            get<IMessagesStatus>(),
            get<IFavoriteMessagesRepo>()
        )
    }
    // Every RoomManager gets its own new IMessageManager through the factory above, while the
    // presence and indicator managers are shared.
    factory<IRoomManager> {
        RoomManager(
            get<IUserPresenceManager>(),
            get<IMemberIndicatorManager>(),
            get<IMessageManager>()
        )
    }
}
