/*
 * Registers the chat screens with Koin. Each screen pairs a state machine declared with `factory`
 * and a view model declared with `viewModel`, and the view model gets its machine through `get()`.
 * Where a screen needs runtime values such as room or message ids, the view model's caller
 * supplies them as definition parameters. The view model passes them on to the machine's factory
 * with `parametersOf`, so the order of values must match the indices each factory reads.
 */
package com.ixvolin.taskedin.presentation.chat

import com.ixvolin.taskedin.presentation.chat.ui.addCaption.AddCaptionStateMachine
import com.ixvolin.taskedin.presentation.chat.ui.addCaption.AddCaptionViewModel
import com.ixvolin.taskedin.presentation.chat.ui.attachFiles.AttachFileStateMachine
import com.ixvolin.taskedin.presentation.chat.ui.attachFiles.AttachFileViewModel
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.ChatStateMachine
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.ChatViewModel
import com.ixvolin.taskedin.presentation.chat.ui.chatDetails.ChatDetailsStateMachine
import com.ixvolin.taskedin.presentation.chat.ui.chatDetails.ChatDetailsViewModel
import com.ixvolin.taskedin.presentation.chat.ui.contacts.ContactsStateMachine
import com.ixvolin.taskedin.presentation.chat.ui.contacts.ContactsViewModel
import com.ixvolin.taskedin.presentation.chat.ui.createGroup.createGroup.CreateGroupStateMachine
import com.ixvolin.taskedin.presentation.chat.ui.createGroup.createGroup.CreateGroupViewModel
import com.ixvolin.taskedin.presentation.chat.ui.createGroup.selectUsers.SelectGroupUsersStateMachine
import com.ixvolin.taskedin.presentation.chat.ui.createGroup.selectUsers.SelectGroupUsersViewModel
import com.ixvolin.taskedin.presentation.chat.ui.favorite.FavoriteStateMachine
import com.ixvolin.taskedin.presentation.chat.ui.favorite.FavoriteViewModel
import com.ixvolin.taskedin.presentation.chat.ui.forward.ForwardMessageStateMachine
import com.ixvolin.taskedin.presentation.chat.ui.forward.ForwardMessageViewModel
import com.ixvolin.taskedin.presentation.chat.ui.messageDetails.MessageDetailsStateMachine
import com.ixvolin.taskedin.presentation.chat.ui.messageDetails.MessageDetailsViewModel
import com.ixvolin.taskedin.presentation.chat.ui.recentChat.RecentChatStateMachine
import com.ixvolin.taskedin.presentation.chat.ui.recentChat.RecentChatViewModel
import com.ixvolin.taskedin.presentation.chat.ui.recentChatsSearch.RecentChatSearchStateMachine
import com.ixvolin.taskedin.presentation.chat.ui.recentChatsSearch.RecentChatSearchViewModel
import com.ixvolin.taskedin.presentation.chat.ui.searchContacts.SearchContactViewModel
import com.ixvolin.taskedin.presentation.chat.ui.searchContacts.SearchContactsStateMachine
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val chatModules = module {
    // `factory` builds a new machine on every `get()`, so each view model owns its own state
    // machine instead of sharing one.
    factory {
        RecentChatStateMachine(
            recentChatsManager = get(),
            userManager = get(),
        )
    }
    viewModel {
        RecentChatViewModel(
            machine = get(),
        )
    }

    // Parameters arrive as (receiptUserId, roomId), see ChatViewModel below
    factory {
        // Indices are crossed relative to argument order: `it[1]` feeds roomId and `it[0]` feeds
        // receiptUserId. Reordering either this read or the `parametersOf` call in ChatViewModel
        // swaps the two ids.
        ChatStateMachine(
            roomId = it[1],
            receiptUserId = it[0],
            context = get(),
            userManager = get(),
            roomManager = get(),
            communicationFlow = get(),
        )
    }
    viewModel {
        ChatViewModel(
            machine = get {
                // Forwards both of the view model's parameters to ChatStateMachine in the same
                // order. Indexing past the supplied parameters fails when the definition is
                // resolved.
                parametersOf(it[0], it[1])
            },
            context = get(),
        )
    }

    factory {
        MessageDetailsStateMachine(
            messagesStatusManager = get()
        )
    }
    viewModel {
        MessageDetailsViewModel(
            machine = get(),
        )
    }

    factory {
        ContactsStateMachine(
            get(),
            get(),
        )
    }
    viewModel {
        ContactsViewModel(
            machine = get(),
        )
    }


    factory {
        // userManager comes from a plain `get()`, while roomManager is resolved with the screen's
        // first parameter. That parameter is passed on to roomManager's own definition rather than
        // used here.
        ChatDetailsStateMachine(
            userManager = get(),
            roomManager = get {
                parametersOf(it[0])
            },
        )
    }
    viewModel {
        ChatDetailsViewModel(
            machine = get {
                // ChatDetailsViewModel must receive at least one parameter, because the machine
                // and then roomManager both read `it[0]`.
                parametersOf(it[0])
            },
        )
    }

    factory {
        SelectGroupUsersStateMachine(
            contactManager = get()
        )
    }

    viewModel {
        SelectGroupUsersViewModel(
            machine = get()
        )
    }

    factory {
        // The first parameter is passed positionally as the first constructor argument. Reordering
        // the constructor breaks this without any named-argument check.
        CreateGroupStateMachine(
            it[0], get()
        )
    }

    viewModel {
        CreateGroupViewModel(
            machine = get {
                parametersOf(it[0])
            }
        )
    }

    factory {
        SearchContactsStateMachine(
            get(), get()
        )
    }
    viewModel {
        SearchContactViewModel(
            machine = get()
        )
    }

    factory {
        // Has no dependencies, so RecentChatSearchViewModel needs no parameters.
        RecentChatSearchStateMachine()
    }
    viewModel {
        RecentChatSearchViewModel(
            machine = get()
        )
    }

    factory {
        AttachFileStateMachine(
            userManager = get(),
            messageManager = get(),
        )
    }
    viewModel {
        AttachFileViewModel(
            machine = get()
        )
    }

    factory {
        // The three `get()` calls resolve by the constructor's parameter types in order, not by
        // name.
        AddCaptionStateMachine(get(), get(),get())
    }
    viewModel {
        AddCaptionViewModel(get())
    }

    factory {
        // The first parameter is used as roomId and the second as messageId.
        // ForwardMessageViewModel supplies them in that same order.
        ForwardMessageStateMachine(
            get(), get(), get(), roomId = it[0], messageId = it[1],
        )
    }
    viewModel {
        ForwardMessageViewModel(
            machine = get {
                parametersOf(it[0], it[1])
            }
        )
    }

    factory {
        // Each `get()` resolves by parameter type with no definition parameters, so none of these
        // dependencies can be room-specific.
        FavoriteStateMachine(
            get(), get(), get(), get(), get(),
        )
    }
    viewModel {
        // Both arguments resolve by type without parameters. Unlike the other view models, no
        // argument here is named `machine`.
        FavoriteViewModel(
            get(), get(),
        )
    }
}
