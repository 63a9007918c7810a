/*
 * Single shared state that is published when the repository returns a Left result.
 */
package com.ixvolin.taskedin.presentation.screens.about

object Error : AboutState()
