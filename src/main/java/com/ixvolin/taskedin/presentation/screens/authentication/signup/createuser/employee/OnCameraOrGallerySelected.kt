/*
 * Wraps EmployeeSignUpStateMachine.onCameraOrGallerySelected as a function-reference object bound
 * to one state machine, so a camera-or-gallery choice can be passed to it with a state getter and
 * setter.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.employee

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.bottomsheets.CameraOrGallery

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 4 is the three declared parameters plus the Continuation shown in the signature string.
 */
internal class OnCameraOrGallerySelected(
    stateMachine: EmployeeSignUpStateMachine
) : FunctionReferenceImpl(
    4, stateMachine, EmployeeSignUpStateMachine::class.java, "onCameraOrGallerySelected",
    "onCameraOrGallerySelected(Lcom/ixvolin/taskedin/presentation/screens/bottomsheets/CameraOrGallery;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
) {
    /**
     * Casts the bound receiver back to the state machine and forwards all three arguments
     * unchanged, suspending until the handler returns.
     */
    suspend operator fun invoke(
        gallery: CameraOrGallery,
        getState: () -> EmployeeSignUpState,
        setState: SetState<EmployeeSignUpState>
    ) {
        (receiver as EmployeeSignUpStateMachine).onCameraOrGallerySelected(gallery, getState, setState)
    }
}
