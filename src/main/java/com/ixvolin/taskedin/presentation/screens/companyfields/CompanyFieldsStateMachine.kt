/*
 * Runs the state machine behind a company-category picker, starting in Loading. A
 * FetchWithPreSelected action loads categories from the remote source and checks those whose ids
 * were passed in. In the data state, clicks toggle one category and a save action sends the
 * checked items over the communication channel, marks the state saved and emits Dismiss. A failed
 * fetch moves to Error, from which TryAgain returns to Loading and re-dispatches the fetch.
 */
package com.ixvolin.taskedin.presentation.screens.companyfields

import arrow.core.Either
import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.data.source.remote.CompanyFieldsRemoteDataSource
import com.ixvolin.taskedin.presentation.flowredux.StateMachine

class CompanyFieldsStateMachine(
    private val remote: CompanyFieldsRemoteDataSource,
    private val communicationFlow: Communication
) : StateMachine<CompanyFieldsState, CompanyFieldsActions, CompanyFieldsEffect>(
    CompanyFieldsState.Loading
) {

    init {
        spec {
            inState<CompanyFieldsState.Loading> {
                onActionSideEffect<CompanyFieldsActions.FetchWithPreSelected>(FlatMapPolicy.LATEST) { action, _, setState ->
                    fetchWithPreSelected(action, setState)
                }
            }

            inState<CompanyFieldsState.CompanyFieldsData> {
                onActionSideEffect<CompanyFieldsActions.FetchWithPreSelected>(FlatMapPolicy.LATEST) { action, _, setState ->
                    fetchWithPreSelected(action, setState)
                }

                onActionSideEffect<CompanyFieldsActions.CategoryClicked>(FlatMapPolicy.LATEST) { action, getState, setState ->
                    onCategoryClicked(getState, action, setState)
                }

                onActionSideEffect<CompanyFieldsActions.SaveSelectedCategories>(FlatMapPolicy.LATEST) { action, getState, setState ->
                    saveSelectedCategories(action, getState, setState)
                }
            }

            inState<CompanyFieldsState.Error> {
                onActionSideEffect<CompanyFieldsActions.TryAgain>(FlatMapPolicy.LATEST) { action, _, setState ->
                    setState { CompanyFieldsState.Loading }
                    // The state is set to Loading before dispatching, because Error registers no
                    // FetchWithPreSelected handler and the fetch would otherwise not run.
                    dispatch(CompanyFieldsActions.FetchWithPreSelected(action.preSelectedFieldsIds))
                }
            }
        }
    }

    private suspend fun onCategoryClicked(
        getState: () -> CompanyFieldsState,
        action: CompanyFieldsActions.CategoryClicked,
        setState: SetState<CompanyFieldsState>
    ) {
        // A click outside the data state is ignored. Only entries with the clicked id flip, so
        // clicking id 3 on [1 unchecked, 3 checked] gives [1 unchecked, 3 unchecked].
        val currentState = getState() as? CompanyFieldsState.CompanyFieldsData ?: return

        val updatedList = currentState.fieldsList.map { fieldsList ->
            if (fieldsList.categoryId == action.category.categoryId) {
                fieldsList.copy(isChecked = !fieldsList.isChecked)
            } else fieldsList
        }
        // A new data state is built from the list alone, so its other properties take constructor
        // defaults instead of being copied from currentState.
        setState { CompanyFieldsState.CompanyFieldsData(updatedList) }
    }

    private suspend fun saveSelectedCategories(
        action: CompanyFieldsActions.SaveSelectedCategories,
        getState: () -> CompanyFieldsState,
        setState: SetState<CompanyFieldsState>
    ) {
        val currentState = getState()
        if (currentState !is CompanyFieldsState.CompanyFieldsData) return

        // With nothing checked, a toast is shown and the method returns without sending anything
        // or changing state.
        if (!isValidateSelection(currentState.fieldsList)) {
            dispatchEffect(CompanyFieldsEffect.ShowToast(R.string.company_fields_required))
            return
        }

        // Only checked items are sent, under the key carried by the action.
        communicationFlow.send(
            action.key,
            currentState.fieldsList.filter { it.isChecked }
        )

        setState { currentState.copy(isSelectedCategoriesSaved = true) }
        dispatchEffect(CompanyFieldsEffect.Dismiss)
    }

    private fun isValidateSelection(fieldsList: List<CompanyCategoryUi>): Boolean =
        fieldsList.any { it.isChecked }

    private suspend fun fetchWithPreSelected(
        action: CompanyFieldsActions.FetchWithPreSelected,
        setState: SetState<CompanyFieldsState>
    ) {
        // On Right, each fetched category is checked when its id.id is among the pre-selected ids.
        // For example, pre-selected [2, 5] with fetched ids 1, 2, 3 leaves only 2 checked. Any
        // Left replaces the state with Error and drops any loaded list, so TryAgain must supply
        // the pre-selected ids again.
        when (val result = remote.fetch()) {
            is Either.Right -> {
                setState {
                    val newFieldsList = result.b.map {
                        with(it) {
                            CompanyCategoryUi(
                                categoryId = categoryId,
                                categoryName = categoryName,
                                isChecked = action.preSelectedFieldsIds.contains(categoryId.id)
                            )
                        }
                    }
                    CompanyFieldsState.CompanyFieldsData(newFieldsList)
                }
            }

            is Either.Left -> setState { CompanyFieldsState.Error }
        }
    }
}
