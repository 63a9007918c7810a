/*
 * Gives the about text its own type over an inlined String.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class AboutHtml(val text: String)
