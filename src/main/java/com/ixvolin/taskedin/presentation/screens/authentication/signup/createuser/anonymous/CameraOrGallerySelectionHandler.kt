/*
 * Turns AnonymousSignUpStateMachine.onCameraOrGallerySelected into a suspend function value, so
 * that method can be passed wherever a handler taking the chosen CameraOrGallery, a state getter
 * and a SetState is expected. Each call forwards to the machine given at construction.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.bottomsheets.CameraOrGallery

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 4 counts the three declared parameters plus the Continuation that the signature string
 * lists last.
 */
@Suppress("ktlint")
internal class CameraOrGallerySelectionHandler(machine: AnonymousSignUpStateMachine) : FunctionReferenceImpl(4, machine, AnonymousSignUpStateMachine::class.java, "onCameraOrGallerySelected", "onCameraOrGallerySelected(Lcom/ixvolin/taskedin/presentation/screens/bottomsheets/CameraOrGallery;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (CameraOrGallery, Function0<AnonymousSignUpState>, SetState<AnonymousSignUpState>) -> Unit {
    /**
     * receiver holds the machine passed to the constructor, which is why the cast matches; the
     * arguments pass through in order and unchanged.
     */
    override suspend fun invoke(
        param1: CameraOrGallery,
        param2: Function0<AnonymousSignUpState>,
        param3: SetState<AnonymousSignUpState>,

        ) = (this.receiver as AnonymousSignUpStateMachine).onCameraOrGallerySelected(
        param1,
        param2,
        param3,
    )
}
