/*
 * Single shared state that is published at creation, before the fetch finishes.
 */
package com.ixvolin.taskedin.presentation.screens.about

object Loading : AboutState()
