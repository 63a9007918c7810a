/*
 * Wires a FlowRedux store for company sign-up by routing user actions and results from the shared
 * communication channel to handlers on the injected CreateCompanyStateMachine. While the state is
 * Initial, the store reacts to photo, country, field and employee-count inputs. Entering Loading
 * runs the company creation step.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.dranolio.flowredux.dsl.FlowReduxStoreBuilder
import com.ixvolin.taskedin.Communication

/**
 * Implementing Function1 over the store builder lets an instance be passed wherever a builder
 * block is expected. The machine supplies every handler and the communication key.
 */
internal class CreateCompanyStateMachineSpec(
    private val machine: CreateCompanyStateMachine,
    private val communicationFlow: Communication
) :
    Function1<FlowReduxStoreBuilder<State, Actions>, Unit> {
    override fun invoke(store: FlowReduxStoreBuilder<State, Actions>) {
        // Actions registered here are handled only while the state is Initial. With
        // FlatMapPolicy.LATEST, a new action of the same type cancels a handler still running for
        // the previous one.
        store.inState<State.Initial>({
            // Results sent back to this screen under its communication key
            store.collectWhileInAnyState(
                communicationFlow.receive(machine.communicationKey),
                block = machine::onCameraOrGallerySelected)
            // Each collector opens its own subscription to the same communication key, and each
            // feeds a different handler.
            store.collectWhileInAnyState(
                communicationFlow.receive(machine.communicationKey),
                block = machine::onCountrySelected)
            // This collector uses receiveList rather than receive.
            store.collectWhileInAnyState(
                communicationFlow.receiveList(machine.communicationKey),
                block = machine::onCompanyFieldsSelected)
            store.collectWhileInAnyState(
                communicationFlow.receive(machine.communicationKey),
                block = machine::onNoOfEmployeeSelected)
            (this).on<Actions.CompanyLogoPhotoCaptured>(
                FlatMapPolicy.LATEST, machine::onCompanyLogoPhotoCaptured)
            (this).on<Actions.CompanyLogoPhotoCancelled>(
                FlatMapPolicy.LATEST, machine::onCompanyLogoPhotoCancelled)
            (this).on<Actions.CompanyLogoPhotoPicked>(
                FlatMapPolicy.LATEST, machine::onCompanyLogoPhotoPicked)
            (this).on<Actions.ClearCompanyLogoPicture>(
                FlatMapPolicy.LATEST, machine::onClearCompanyLogoPicture)
            (this).on<Actions.SelectCountry>(
                FlatMapPolicy.LATEST, machine::onSelectCountry)
            (this).on<Actions.SelectFields>(
                FlatMapPolicy.LATEST, machine::onSelectFields)
            (this).on<Actions.ProfilePhotoCaptured>(
                FlatMapPolicy.LATEST, machine::onProfilePhotoCaptured)
            (this).on<Actions.ProfilePhotoCancelled>(
                FlatMapPolicy.LATEST, machine::onProfilePhotoCancelled)
            (this).on<Actions.ProfilePhotoPicked>(
                FlatMapPolicy.LATEST, machine::onProfilePhotoPicked)
            (this).on<Actions.ClearProfilePicture>(
                FlatMapPolicy.LATEST, machine::onClearProfilePicture)
            (this).on<Actions.CreateCompany>(
                FlatMapPolicy.LATEST, machine::onSignUp)
        })
        // onEnter runs createCompany each time the store enters Loading.
        store.inState<State.Loading>({ (this).onEnter(block = machine::createCompany) })
    }
}
