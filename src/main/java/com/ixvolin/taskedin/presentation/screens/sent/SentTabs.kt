/*
 * The two tabs on the sent screen: in progress and ended.
 */
package com.ixvolin.taskedin.presentation.screens.sent

enum class SentTabs {
    IN_PROGRESS,
    ENDED
}
