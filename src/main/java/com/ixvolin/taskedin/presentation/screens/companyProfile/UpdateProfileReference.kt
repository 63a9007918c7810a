/*
 * Lets updateProfile on one StateMachine be held as a suspend function of three arguments; each
 * invoke forwards the BasicCompanyInfo, getState and setState unchanged to that machine.
 */
package com.ixvolin.taskedin.presentation.screens.companyProfile

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.domain.entities.BasicCompanyInfo

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 4 counts the trailing Continuation in the signature as well as the three declared
 * parameters.
 */
internal class UpdateProfileReference(machine: StateMachine) : FunctionReferenceImpl(4,
    machine, StateMachine::class.java, "updateProfile",
    "updateProfile(Lcom/ixvolin/taskedin/domain/entities/BasicCompanyInfo;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0), suspend (BasicCompanyInfo, () -> CompanyProfileState, SetState<CompanyProfileState>) -> Unit {
  override suspend fun invoke(
    info: BasicCompanyInfo,
    getState: () -> CompanyProfileState,
    setState: SetState<CompanyProfileState>
  ): Unit = (receiver as StateMachine).updateProfile(info, getState, setState)
}
