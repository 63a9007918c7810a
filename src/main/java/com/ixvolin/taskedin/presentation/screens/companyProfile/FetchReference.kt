/*
 * Lets fetch on one StateMachine be held as a suspend function of two arguments; each invoke
 * forwards getState and setState to that machine.
 */
package com.ixvolin.taskedin.presentation.screens.companyProfile

import com.dranolio.flowredux.dsl.SetState

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 3 counts the trailing Continuation in the signature as well as the two declared
 * parameters.
 */
internal class FetchReference(machine: StateMachine) : FunctionReferenceImpl(3,
    machine, StateMachine::class.java, "fetch",
    "fetch(Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0), suspend (() -> CompanyProfileState, SetState<CompanyProfileState>) -> Unit {
  override suspend fun invoke(getState: () -> CompanyProfileState, setState: SetState<CompanyProfileState>): Unit =
      (receiver as StateMachine).fetch(getState, setState)
}
