/*
 * Memberless singleton object, so only one shared instance ever exists.
 */
package com.chat.core.entities

object Setting
