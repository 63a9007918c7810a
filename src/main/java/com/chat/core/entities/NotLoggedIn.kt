package com.chat.core.entities

/**
 * Member-less singleton ChatLoginStatus subtype, so every use shares one instance.
 */
object NotLoggedIn : ChatLoginStatus() {

}
