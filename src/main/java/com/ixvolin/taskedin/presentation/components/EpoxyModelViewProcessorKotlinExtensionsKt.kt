/*
 * Adds one list-building function per model type to Epoxy's ModelCollector, each used as a block
 * inside model-building code. Every function follows the same three steps: create a new model
 * instance, run the caller's block on it through its builder interface, and add it to the
 * collector. The block therefore runs before the model joins the collector, so anything it sets is
 * already in place when the model is added. Models appear in the order these functions are called,
 * and each call adds exactly one model, so two calls add two models.
 */
package com.ixvolin.taskedin.presentation.components

/**
 * The block runs with the builder as its receiver, so its setters apply to the model created
 * inside.
 */
fun com.airbnb.epoxy.ModelCollector.assigneeView(modelInitializer: AssigneeViewModelBuilder.() -> kotlin.Unit): kotlin.Unit {
    // A new instance per call keeps the calls from sharing one model.
    val model_ = AssigneeViewModel_()
    // Any exception thrown by the block propagates before add, so no half-configured model is
    // collected.
    model_.modelInitializer()
    // The position in the collector follows the order of calls.
    this.add(model_)
}

fun com.airbnb.epoxy.ModelCollector.completedTaskComponent(modelInitializer: CompletedTaskComponentModelBuilder.() -> kotlin.Unit): kotlin.Unit {
    val model_ = CompletedTaskComponentModel_()
    model_.modelInitializer()
    this.add(model_)
}

fun com.airbnb.epoxy.ModelCollector.dateView(modelInitializer: DateViewModelBuilder.() -> kotlin.Unit): kotlin.Unit {
    val model_ = DateViewModel_()
    model_.modelInitializer()
    this.add(model_)
}

fun com.airbnb.epoxy.ModelCollector.draftView(modelInitializer: DraftViewModelBuilder.() -> kotlin.Unit): kotlin.Unit {
    val model_ = DraftViewModel_()
    model_.modelInitializer()
    this.add(model_)
}

fun com.airbnb.epoxy.ModelCollector.employeeView(modelInitializer: EmployeeViewModelBuilder.() -> kotlin.Unit): kotlin.Unit {
    val model_ = EmployeeViewModel_()
    model_.modelInitializer()
    this.add(model_)
}

fun com.airbnb.epoxy.ModelCollector.endedTaskComponent(modelInitializer: EndedTaskComponentModelBuilder.() -> kotlin.Unit): kotlin.Unit {
    val model_ = EndedTaskComponentModel_()
    model_.modelInitializer()
    this.add(model_)
}

/**
 * Same create, configure and add steps, applied to EndedTaskGroupViewModel_.
 */
fun com.airbnb.epoxy.ModelCollector.endedTaskGroupView(modelInitializer: EndedTaskGroupViewModelBuilder.() -> kotlin.Unit): kotlin.Unit {
    val model_ = EndedTaskGroupViewModel_()
    model_.modelInitializer()
    this.add(model_)
}

fun com.airbnb.epoxy.ModelCollector.inProgressTaskComponent(modelInitializer: InProgressTaskComponentModelBuilder.() -> kotlin.Unit): kotlin.Unit {
    val model_ = InProgressTaskComponentModel_()
    model_.modelInitializer()
    this.add(model_)
}

/**
 * Same steps for InProgressTaskGroupViewModel_; the block sees only the members of its builder
 * interface.
 */
fun com.airbnb.epoxy.ModelCollector.inProgressTaskGroupView(modelInitializer: InProgressTaskGroupViewModelBuilder.() -> kotlin.Unit): kotlin.Unit {
    val model_ = InProgressTaskGroupViewModel_()
    model_.modelInitializer()
    this.add(model_)
}

fun com.airbnb.epoxy.ModelCollector.invalidAssigneeView(modelInitializer: InvalidAssigneeViewModelBuilder.() -> kotlin.Unit): kotlin.Unit {
    val model_ = InvalidAssigneeViewModel_()
    model_.modelInitializer()
    this.add(model_)
}

fun com.airbnb.epoxy.ModelCollector.invalidTaskComponent(modelInitializer: InvalidTaskComponentModelBuilder.() -> kotlin.Unit): kotlin.Unit {
    val model_ = InvalidTaskComponentModel_()
    model_.modelInitializer()
    this.add(model_)
}

/**
 * Same steps for InvalidTaskGroupComponentModel_.
 */
fun com.airbnb.epoxy.ModelCollector.invalidTaskGroupComponent(modelInitializer: InvalidTaskGroupComponentModelBuilder.() -> kotlin.Unit): kotlin.Unit {
    val model_ = InvalidTaskGroupComponentModel_()
    model_.modelInitializer()
    this.add(model_)
}

fun com.airbnb.epoxy.ModelCollector.joinRequestView(modelInitializer: JoinRequestViewModelBuilder.() -> kotlin.Unit): kotlin.Unit {
    val model_ = JoinRequestViewModel_()
    model_.modelInitializer()
    this.add(model_)
}

/**
 * Same steps for LoadingMoreViewModel_; calling it twice adds two separate models.
 */
fun com.airbnb.epoxy.ModelCollector.loadingMoreView(modelInitializer: LoadingMoreViewModelBuilder.() -> kotlin.Unit): kotlin.Unit {
    val model_ = LoadingMoreViewModel_()
    model_.modelInitializer()
    this.add(model_)
}

fun com.airbnb.epoxy.ModelCollector.loadingView(modelInitializer: LoadingViewModelBuilder.() -> kotlin.Unit): kotlin.Unit {
    val model_ = LoadingViewModel_()
    model_.modelInitializer()
    this.add(model_)
}

fun com.airbnb.epoxy.ModelCollector.newTaskComponent(modelInitializer: NewTaskComponentModelBuilder.() -> kotlin.Unit): kotlin.Unit {
    val model_ = NewTaskComponentModel_()
    model_.modelInitializer()
    this.add(model_)
}

fun com.airbnb.epoxy.ModelCollector.searchEmployeeView(modelInitializer: SearchEmployeeViewModelBuilder.() -> kotlin.Unit): kotlin.Unit {
    val model_ = SearchEmployeeViewModel_()
    model_.modelInitializer()
    this.add(model_)
}

/**
 * Same steps for SelectedImageForCaptionViewModel_.
 */
fun com.airbnb.epoxy.ModelCollector.selectedImageForCaptionView(modelInitializer: SelectedImageForCaptionViewModelBuilder.() -> kotlin.Unit): kotlin.Unit {
    val model_ = SelectedImageForCaptionViewModel_()
    model_.modelInitializer()
    this.add(model_)
}

fun com.airbnb.epoxy.ModelCollector.teamHierarchyItemView(modelInitializer: TeamHierarchyItemViewModelBuilder.() -> kotlin.Unit): kotlin.Unit {
    val model_ = TeamHierarchyItemViewModel_()
    model_.modelInitializer()
    this.add(model_)
}

fun com.airbnb.epoxy.ModelCollector.titleDescriptionView(modelInitializer: TitleDescriptionViewModelBuilder.() -> kotlin.Unit): kotlin.Unit {
    val model_ = TitleDescriptionViewModel_()
    model_.modelInitializer()
    this.add(model_)
}

fun com.airbnb.epoxy.ModelCollector.toDoView(modelInitializer: ToDoViewModelBuilder.() -> kotlin.Unit): kotlin.Unit {
    val model_ = ToDoViewModel_()
    model_.modelInitializer()
    this.add(model_)
}
