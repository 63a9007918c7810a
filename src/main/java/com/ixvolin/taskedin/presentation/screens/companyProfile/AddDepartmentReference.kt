/*
 * Lets addDepartment on one StateMachine be held as a suspend function of three arguments; each
 * invoke forwards its arguments unchanged to that machine.
 */
package com.ixvolin.taskedin.presentation.screens.companyProfile

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.companydepartments.DepartmentUI

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 4 counts the trailing Continuation in the signature as well as the three declared
 * parameters.
 */
internal class AddDepartmentReference(machine: StateMachine) : FunctionReferenceImpl(4,
    machine, StateMachine::class.java, "addDepartment",
    "addDepartment(Lcom/ixvolin/taskedin/presentation/screens/companydepartments/DepartmentUI;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0), suspend (DepartmentUI, () -> CompanyProfileState, SetState<CompanyProfileState>) -> Unit {
  /**
   * The receiver is always the machine given to the constructor, so this cast holds.
   */
  override suspend fun invoke(
    department: DepartmentUI,
    getState: () -> CompanyProfileState,
    setState: SetState<CompanyProfileState>
  ): Unit = (receiver as StateMachine).addDepartment(department, getState, setState)
}
