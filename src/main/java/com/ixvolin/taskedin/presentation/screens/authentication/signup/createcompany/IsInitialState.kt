/*
 * Predicate object, delegating to a lambda, that is true only for State.Initial instances.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

object IsInitialState : (Any) -> Boolean by { it is State.Initial }
