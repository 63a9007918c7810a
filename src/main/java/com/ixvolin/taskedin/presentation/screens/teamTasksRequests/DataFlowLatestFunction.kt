/*
 * Loads task requests for one limit and offset from machine.tasksRequestsSource. It streams them
 * into the collector through DataFlowMapFlow, grouped under localized date labels.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

import com.ixvolin.taskedin.domain.entities.LimitAndOffset
import com.ixvolin.taskedin.presentation.screens.home.Languages
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

class DataFlowLatestFunction (
    private val machine: TaskRequestsStateMachine
) : suspend (FlowCollector<TaskRequestsData>, LimitAndOffset) -> Unit {
    override suspend fun invoke(collector: FlowCollector<TaskRequestsData>, limitAndOffset: LimitAndOffset) {
        val source = machine.tasksRequestsSource(limitAndOffset)

        // When Arabic is selected, dates are formatted with the ar-EG locale; any other language
        // uses the device default.
        val locale = if (machine.langLocalDataSource.selectedLanguage == Languages.ARABIC.tag) {
            Locale("ar", "EG")
        } else {
            Locale.getDefault()
        }

        val outputFormat =
            SimpleDateFormat("dd-MM-yyyy",locale)
        // Parsing uses Locale.US so that yyyy-MM-dd text parses the same under any device locale.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        DataFlowMapFlow(
            source,
            inputFormat,
            outputFormat
        ).collect(collector)
    }
}
