/*
 * Turns CreateCompanyStateMachine.onCameraOrGallerySelected into a suspend function value with its
 * machine already bound. The arity of 4 counts the three handler arguments plus the continuation.
 * The owner class, method name and JVM descriptor passed to FunctionReferenceImpl describe the
 * target, so they must change together with that method's parameter list.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.bottomsheets.CameraOrGallery
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound suspend reference to [CreateCompanyStateMachine.onCameraOrGallerySelected], used as a FlowRedux handler. */
internal class OnCameraOrGallerySelectedReference(
    private val machine: CreateCompanyStateMachine,
) : FunctionReferenceImpl(
    4,
    machine,
    CreateCompanyStateMachine::class.java,
    "onCameraOrGallerySelected",
    "onCameraOrGallerySelected(Lcom/ixvolin/taskedin/presentation/screens/bottomsheets/CameraOrGallery;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), kotlin.jvm.functions.Function4<CameraOrGallery, Function0<State>, SetState<State>, kotlin.coroutines.Continuation<kotlin.Unit>, Any?>,
    kotlin.coroutines.jvm.internal.SuspendFunction {
    /**
     * Passes the CameraOrGallery choice, the state getter, the setter and the continuation on in
     * the same order. The Any? result is returned as is, because a suspend call answers either
     * with its value or with the coroutine suspension marker.
     */
    override operator fun invoke(
        selection: CameraOrGallery,
        getState: Function0<State>,
        setState: SetState<State>,
        continuation: kotlin.coroutines.Continuation<kotlin.Unit>,
    ): Any? = machine.onCameraOrGallerySelected(selection, getState, setState, continuation)
}
