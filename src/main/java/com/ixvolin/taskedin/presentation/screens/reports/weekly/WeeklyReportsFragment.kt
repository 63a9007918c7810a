/*
 * Shows one user's weekly report as a pie chart with task counts, switching between an inbox view
 * and a sent view according to the filter held in state. newInstance puts the user id and an int
 * naming the host reports screen into the arguments bundle; the id is handed to the view model
 * through Koin parameters. renderState turns each WeeklyReportsUiModel into view visibility and
 * text, while the listeners send user actions back either as a Refresh event to the view model or
 * as navigation to the filter dialog, carrying communicationKey and ReportsPeriods.WEEKLY.
 */
package com.ixvolin.taskedin.presentation.screens.reports.weekly

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.github.mikephil.charting.data.PieData
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.ReportsDetailsFragmentBinding
import com.ixvolin.taskedin.domain.entities.PerformanceIndicator
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import com.ixvolin.taskedin.presentation.screens.reports.CurrentReportsFragment
import com.ixvolin.taskedin.presentation.screens.reports.ReportsFragmentDirections
import com.ixvolin.taskedin.presentation.screens.reports.TeamMemberReportsFragmentDirections
import com.ixvolin.taskedin.presentation.screens.reports.entities.InboxReportsUi
import com.ixvolin.taskedin.presentation.screens.reports.entities.ReportsFilter
import com.ixvolin.taskedin.presentation.screens.reports.entities.ReportsPeriods
import com.ixvolin.taskedin.presentation.screens.reports.entities.SentReportsUi
import com.ixvolin.taskedin.presentation.screens.reports.init
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.util.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class WeeklyReportsFragment : StateFragment<WeeklyReportsUiModel, WeeklyReportsUiEvents, Unit>(R.layout.reports_details_fragment) {
    private val binding by viewBinding(ReportsDetailsFragmentBinding::bind)
    /**
     * Null when there are no arguments or no such key; that null is passed unchanged to the view
     * model and to every Refresh event.
     */
    private val userId by lazy { arguments?.getString("userId") }
    /**
     * Bundle.getInt gives 0 for a missing key, so this is null only when arguments are absent; a
     * value matching no CurrentReportsFragment entry makes the filter clicks do nothing.
     */
    private val currentReportsFragment by lazy { arguments?.getInt("CURRENT_REPORTS_FRAGMENTS_KEY") }
    /**
     * Created lazily on first access, so userId is read from the arguments at that moment and is
     * fixed for the life of the view model.
     */
    override val viewModel: WeeklyReportsViewModel by viewModel { parametersOf(userId) }

    companion object {
        /**
         * Arguments must be set through here, since both lazy fields above read from this bundle.
         */
        fun newInstance(userId: String?, currentReportsFragment: Int) = WeeklyReportsFragment().apply {
            arguments = bundleOf(
                "userId" to userId,
                "CURRENT_REPORTS_FRAGMENTS_KEY" to currentReportsFragment,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewsEvents()
    }

    override fun renderState(state: WeeklyReportsUiModel) {
        with(state) {
            binding.loadingPb.isVisible = loadingViewVisibility
            // The filter selector is hidden while loading, so the filter dialog cannot be opened
            // until data arrives.
            binding.reportsTypeFilerGroup.isVisible = !loadingViewVisibility
            // Any other filter value falls through with no view changes, so the previous render
            // stays on screen.
            when (reportsFilter) {
                ReportsFilter.InboxReports -> {
                    setInboxReportsData(reportsUi?.inboxReportsUi, inboxPieChartData)
                    handleInboxReportsUi()
                    // The report body is hidden both while loading and when the inbox is empty,
                    // but the empty text follows only the empty flag, so both flags true shows the
                    // spinner together with the empty text.
                    binding.reportsCl.isVisible = !(loadingViewVisibility || inboxEmptyViewVisibility)
                    binding.emptyViewTv.isVisible = inboxEmptyViewVisibility
                    binding.reportsTypeFilerTv.text = getString(R.string.inbox_reports)
                }
                ReportsFilter.SentReports -> {
                    setSentReportsData(reportsUi?.sentReportsUi, sentPieChartData)
                    handleSentReportsUi()
                    binding.reportsCl.isVisible = !(loadingViewVisibility || sentEmptyViewVisibility)
                    binding.emptyViewTv.isVisible = sentEmptyViewVisibility
                    binding.reportsTypeFilerTv.text = getString(R.string.sent_reports)
                }

                else -> {
                    // no-op
                }
            }
        }
    }

    /**
     * This must run on every inbox render, because a previous sent render leaves these groups
     * hidden.
     */
    private fun handleInboxReportsUi() {
        with(binding) {
            reportsPerformanceRateGroup.isVisible = true
            reportsNewTasksGroup.isVisible = true
            reportsCompletedTasksGroup.isVisible = true
        }
    }

    private fun handleSentReportsUi() {
        with(binding) {
            // INVISIBLE keeps the rate group's layout space, while the other two groups become
            // GONE and collapse.
            reportsPerformanceRateGroup.isInvisible = true
            reportsNewTasksGroup.isVisible = false
            reportsCompletedTasksGroup.isVisible = false
        }
    }

    /**
     * With null inbox data nothing is updated, not even the chart, so the views keep their
     * previous values.
     */
    private fun setInboxReportsData(inboxReports: InboxReportsUi?, pieChartData: PieData?) {
        inboxReports?.let {
            binding.pieChart.init(pieChartData)
            with(binding) {
                reportsPerformanceRatePercentageTv.text = getString(R.string.performance_rate_percentage, inboxReports.rate.value)
                reportsNewTasksTv.text = getString(R.string.tasks_number, inboxReports.newTasks.tasksCount.count)
                reportsInProgressTasksTv.text = getString(R.string.tasks_number, inboxReports.inProgressTasks.tasksCount.count)
                reportsCompletedTasksTv.text = getString(R.string.tasks_number, inboxReports.completedTasks.tasksCount.count)
                reportsEndedTasksTv.text = getString(R.string.tasks_number, inboxReports.endedTasks.tasksCount.count)
                reportsAllTasksTv.text = getString(R.string.tasks_number, inboxReports.totalTasks.count)

                // The indicator picks the arrow icon and the percentage colour; colours are
                // resolved against a fresh theme from resources.newTheme(), not the activity's
                // theme. Any other value leaves the last arrow and colour in place.
                when (inboxReports.performanceIndicator) {
                    PerformanceIndicator.DOWN -> {
                        reportsPerformanceArrowIv.setImageResource(R.drawable.ic_arrow_drop_down_red)
                        reportsPerformanceRatePercentageTv.setTextColor(resources.getColor(R.color.performance_down_color, resources.newTheme()))
                    }

                    PerformanceIndicator.UP -> {
                        reportsPerformanceArrowIv.setImageResource(R.drawable.ic_arrow_drop_up_green)
                        reportsPerformanceRatePercentageTv.setTextColor(resources.getColor(R.color.performance_up_color, resources.newTheme()))
                    }

                    PerformanceIndicator.STABLE -> {
                        reportsPerformanceArrowIv.setImageResource(R.drawable.ic_black_line)
                        reportsPerformanceRatePercentageTv.setTextColor(resources.getColor(R.color.black, resources.newTheme()))
                    }

                    else -> {
                        // no-op
                    }
                }
            }
        }
    }

    /**
     * Only three counts are written here; the new, completed and percentage texts keep their inbox
     * values but stay hidden by handleSentReportsUi.
     */
    private fun setSentReportsData(sentReportsUi: SentReportsUi?, pieChartData: PieData?) {
        sentReportsUi?.let {
            binding.pieChart.init(pieChartData)
            with(binding) {
                reportsInProgressTasksTv.text = getString(R.string.tasks_number, sentReportsUi.inProgressTasks.tasksCount.count)
                reportsEndedTasksTv.text = getString(R.string.tasks_number, sentReportsUi.endedTasks.tasksCount.count)
                reportsAllTasksTv.text = getString(R.string.tasks_number, sentReportsUi.totalTasks.count)
            }
        }
    }

    /**
     * The suppression covers a touch listener that never calls performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initializeViewsEvents() {
        // Disable swipe-to-refresh while the pie chart is being touched
        binding.pieChart.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                // While a finger is down on the chart, the SwipeRefreshLayout is disabled so that
                // dragging the chart cannot start a refresh; it is enabled again on up or cancel.
                MotionEvent.ACTION_DOWN -> binding.reportsSr.isEnabled = false
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> binding.reportsSr.isEnabled = true
            }
            // The event is still handed to the chart's own onTouchEvent, so its gestures keep
            // working, and its return value tells the system whether the event was consumed.
            return@setOnTouchListener binding.pieChart.onTouchEvent(motionEvent)
        }
        // Nothing happens if the state or its filter is null. The host value selects the
        // navigation graph: MY_REPORTS.value uses ReportsFragmentDirections and
        // TEAM_MEMBER_REPORTS.value uses TeamMemberReportsFragmentDirections, each passing the
        // current filter so the dialog can show it.
        binding.reportsTypeFilerTv.setOnClickListener {
            currentState()?.reportsFilter?.let { currentFilter ->
                when (currentReportsFragment) {
                    CurrentReportsFragment.MY_REPORTS.value -> findNavController().safeNavigate(
                        ReportsFragmentDirections.actionMyReportsFragmentToChangeReportsFilterDialog(
                            currentFilter,
                            ReportsPeriods.WEEKLY,
                            communicationKey,
                        ),
                    )

                    CurrentReportsFragment.TEAM_MEMBER_REPORTS.value -> findNavController().safeNavigate(
                        TeamMemberReportsFragmentDirections.actionReportsFragmentToChangeReportsFilterDialog(
                            currentFilter,
                            ReportsPeriods.WEEKLY,
                            communicationKey,
                        ),
                    )
                }
            }
        }
        // Repeats the text view's handler so that a tap anywhere on the selector's background
        // opens the same dialog.
        binding.reportsTypeFilerBackgroundView.setOnClickListener {
            currentState()?.reportsFilter?.let { currentFilter ->
                when (currentReportsFragment) {
                    CurrentReportsFragment.MY_REPORTS.value -> findNavController().safeNavigate(
                        ReportsFragmentDirections.actionMyReportsFragmentToChangeReportsFilterDialog(
                            currentFilter,
                            ReportsPeriods.WEEKLY,
                            communicationKey,
                        ),
                    )

                    CurrentReportsFragment.TEAM_MEMBER_REPORTS.value -> findNavController().safeNavigate(
                        TeamMemberReportsFragmentDirections.actionReportsFragmentToChangeReportsFilterDialog(
                            currentFilter,
                            ReportsPeriods.WEEKLY,
                            communicationKey,
                        ),
                    )
                }
            }
        }
        binding.reportsSr.setOnRefreshListener {
            // The swipe spinner is cleared at once; loading progress is shown instead by
            // loadingPb, driven by the state that the refresh produces.
            binding.reportsSr.isRefreshing = false
            viewModel.dispatch(WeeklyReportsUiEvents.Refresh(userId))
        }
    }

    /**
     * The effect type is Unit, so there is nothing to handle.
     */
    override fun onEffect(effect: Unit) {
    }
}
