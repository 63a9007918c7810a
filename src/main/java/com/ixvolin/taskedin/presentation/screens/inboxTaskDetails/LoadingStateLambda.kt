/*
 * A single shared reducer that ignores the state it receives and always returns
 * InboxDetailsState.Loading.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import kotlin.jvm.internal.Lambda

internal object LoadingStateLambda : Lambda<InboxDetailsState>(1), (InboxDetailsState) -> InboxDetailsState {
    override fun invoke(state: InboxDetailsState): InboxDetailsState {
        return InboxDetailsState.Loading
    }
}
