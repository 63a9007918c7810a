/*
 * Predicate object, delegating to a lambda, that is true only for State.Loading instances.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

object IsLoadingState : (Any) -> Boolean by { it is State.Loading }
