package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous

import com.dranolio.flowredux.dsl.FlowReduxStoreBuilder
import com.dranolio.flowredux.dsl.InStateBuilderBlock
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.presentation.screens.bottomsheets.CameraOrGallery
import com.ixvolin.taskedin.presentation.screens.countries.Country

// The communication flows are collected by the store builder itself, the actions by this state block.
fun InStateBuilderBlock<AnonymousSignUpState, AnonymousSignUpActions>.anonymousSignUpInAnyState(
    spec: FlowReduxStoreBuilder<AnonymousSignUpState, AnonymousSignUpActions>,
    machine: AnonymousSignUpStateMachine,
    communicationFlow: Communication,
) {
    with(communicationFlow) {
        // Collected while in any state, so camera results reach onCameraOrGallerySelected even
        // after the store leaves Initial.
        spec.collectWhileInAnyState(receive<CameraOrGallery>(machine.communicationKey),
            block = machine::onCameraOrGallerySelected)

        spec.collectWhileInAnyState(receive<Country>(machine.communicationKey),
            block = machine::onCountrySelected)
    }

    on<AnonymousSignUpActions.ProfilePhotoCaptured>(block = machine::onProfilePhotoCaptured)
    on<AnonymousSignUpActions.ProfilePhotoCancelled>(block = machine::onProfilePhotoCancelled)
    on<AnonymousSignUpActions.ProfilePhotoPicked>(block = machine::onProfilePhotoPicked)
    on<AnonymousSignUpActions.ClearProfilePicture>(block = machine::onClearProfilePicture)
    // SignUp arrives as an action, while the Loading block separately calls machine.signUp on
    // entry.
    on<AnonymousSignUpActions.SignUp>(block = machine::onSignUp)
}
