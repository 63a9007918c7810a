/*
 * Wraps a server URL String in its own type, stored exactly as given.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class ServerUrl(val url: String)
