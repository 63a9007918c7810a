/*
 * Root of the closed set of states the about screen can be in.
 */
package com.ixvolin.taskedin.presentation.screens.about

sealed class AboutState
