/*
 * Carries the AboutHtml from a Right repository result to observers.
 */
package com.ixvolin.taskedin.presentation.screens.about

import com.ixvolin.taskedin.domain.entities.AboutHtml

data class Success(val data: AboutHtml) : AboutState()
