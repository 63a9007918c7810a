/*
 * Shows one user's monthly task reports as a pie chart and task counts, switching between an inbox
 * view and a sent view. The fragment reads a user id and a host-screen key from its arguments,
 * which newInstance sets. It hands the user id to the view model and redraws the whole screen from
 * each MonthlyReportsUiModel that reaches renderState. The filter label opens a filter dialog
 * through the navigation graph that matches the host key, and swipe-to-refresh dispatches a
 * Refresh event; effects are ignored.
 */
package com.ixvolin.taskedin.presentation.screens.reports.monthly

import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.core.view.isGone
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

class MonthlyReportsFragment :
    StateFragment<MonthlyReportsUiModel, MonthlyReportsUiEvents, Unit>(R.layout.reports_details_fragment) {

    private val binding: ReportsDetailsFragmentBinding by viewBinding(ReportsDetailsFragmentBinding::bind)
    /**
     * Null when the argument is absent; the same value is passed to the view model and to every
     * Refresh event.
     */
    private val userId by lazy { arguments?.getString("userId") }
    /**
     * Null when there are no arguments and 0 when the key is missing; if it matches neither
     * CurrentReportsFragment value, tapping the filter label does nothing.
     */
    private val currentReportsFragment by lazy { arguments?.getInt("CURRENT_REPORTS_FRAGMENTS_KEY") }

    /**
     * Resolved lazily, so userId is read from the arguments on first access and injected as the
     * view model's parameter.
     */
    override val viewModel: MonthlyReportsViewModel by viewModel { parametersOf(userId) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeViewsEvents()
    }

    override fun renderState(state: MonthlyReportsUiModel) {
        // The filter selector is hidden for as long as the loading indicator is shown.
        binding.loadingPb.isVisible = state.loadingViewVisibility
        binding.reportsTypeFilerGroup.isVisible = state.loadingViewVisibility.not()

        // The same views serve both filters, so each branch resets group visibility and texts
        // rather than relying on what the other branch left behind.
        when(state.reportsFilter) {
            ReportsFilter.InboxReports -> {
                setInboxReportsData(state.reportsUi?.inboxReportsUi, state.inboxPieChartData)
                handleInboxReportsUi()
                // Content shows only when neither loading nor empty; for example, loading false
                // and empty true hides reportsCl and shows emptyViewTv.
                binding.reportsCl.isVisible = (state.loadingViewVisibility || state.inboxEmptyViewVisibility).not()
                binding.emptyViewTv.isVisible = state.inboxEmptyViewVisibility
                binding.reportsTypeFilerTv.text = getString(R.string.inbox_reports)
            }
            ReportsFilter.SentReports -> {
                setSentReportsData(state.reportsUi?.sentReportsUi, state.sentPieChartData)
                handleSentReportsUi()
                binding.reportsCl.isVisible = (state.loadingViewVisibility || state.sentEmptyViewVisibility).not()
                binding.emptyViewTv.isVisible = state.sentEmptyViewVisibility
                binding.reportsTypeFilerTv.text = getString(R.string.sent_reports)
            }
        }
    }


    /**
     * This screen emits no one-off effects, so the effect type is Unit and nothing is done.
     */
    override fun onEffect(effect: Unit) = Unit

    private fun handleInboxReportsUi() {
        with(binding) {
            reportsPerformanceRateGroup.isVisible = true
            reportsNewTasksGroup.isVisible = true
            reportsCompletedTasksGroup.isVisible = true
        }
    }

    /**
     * The performance group stays invisible but keeps its space, while the new and completed
     * groups collapse; handleInboxReportsUi makes all three visible again.
     */
    private fun handleSentReportsUi() {
        with(binding) {
            reportsPerformanceRateGroup.isInvisible = true
            reportsNewTasksGroup.isGone = true
            reportsCompletedTasksGroup.isGone = true
        }
    }

    /**
     * When inboxReports is null, nothing is updated, and the views keep whatever they showed
     * before.
     */
    private fun setInboxReportsData(inboxReports: InboxReportsUi?, pieChartData: PieData?) {
        inboxReports?.let { safeInboxReports ->
            binding.pieChart.init(pieChartData)
            binding.reportsPerformanceRatePercentageTv.text = getString(R.string.performance_rate_percentage, safeInboxReports.rate.value)
            binding.reportsNewTasksTv.text = getString(R.string.tasks_number, safeInboxReports.newTasks.tasksCount.count)
            binding.reportsInProgressTasksTv.text = getString(R.string.tasks_number, safeInboxReports.inProgressTasks.tasksCount.count)
            binding.reportsCompletedTasksTv.text = getString(R.string.tasks_number, safeInboxReports.completedTasks.tasksCount.count)
            binding.reportsEndedTasksTv.text = getString(R.string.tasks_number, safeInboxReports.endedTasks.tasksCount.count)
            binding.reportsAllTasksTv.text = getString(R.string.tasks_number, safeInboxReports.totalTasks.count)

            // The indicator selects both the arrow drawable and the color of the rate text: green
            // up, red down, or a black line for stable.
            when (safeInboxReports.performanceIndicator) {
                PerformanceIndicator.UP -> {
                    binding.reportsPerformanceArrowIv.setImageResource(R.drawable.ic_arrow_drop_up_green)
                    binding.reportsPerformanceRatePercentageTv.setTextColor(
                        resources.getColor(R.color.performance_up_color, resources.newTheme())
                    )
                }
                PerformanceIndicator.DOWN -> {
                    binding.reportsPerformanceArrowIv.setImageResource(R.drawable.ic_arrow_drop_down_red)
                    binding.reportsPerformanceRatePercentageTv.setTextColor(
                        resources.getColor(R.color.performance_down_color, resources.newTheme())
                    )
                }
                PerformanceIndicator.STABLE -> {
                    binding.reportsPerformanceArrowIv.setImageResource(R.drawable.ic_black_line)
                    binding.reportsPerformanceRatePercentageTv.setTextColor(
                        resources.getColor(R.color.black, resources.newTheme())
                    )
                }
            }
        }
    }

    /**
     * Only in-progress, ended and total counts are filled, because the new and completed groups
     * are hidden for sent reports; a null argument leaves the views unchanged.
     */
    private fun setSentReportsData(sentReportsUi: SentReportsUi?, pieChartData: PieData?) {
        sentReportsUi?.let { safeSentReports ->
            binding.pieChart.init(pieChartData)
            binding.reportsInProgressTasksTv.text = getString(R.string.tasks_number, safeSentReports.inProgressTasks.tasksCount.count)
            binding.reportsEndedTasksTv.text = getString(R.string.tasks_number, safeSentReports.endedTasks.tasksCount.count)
            binding.reportsAllTasksTv.text = getString(R.string.tasks_number, safeSentReports.totalTasks.count)
        }
    }

    private fun initializeViewsEvents() {
        // Disable swipe-to-refresh while the pie chart is being touched
        binding.pieChart.setOnTouchListener { _, event ->
            when (event.action) {
                // ACTION_CANCEL is handled along with ACTION_UP so that refresh is re-enabled even
                // when the gesture is taken away from the chart.
                MotionEvent.ACTION_DOWN -> binding.reportsSr.isEnabled = false
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> binding.reportsSr.isEnabled = true
            }
            // Forwarding the event keeps the chart's own touch handling, and its result becomes
            // the listener's return value.
            binding.pieChart.onTouchEvent(event)
        }

        binding.reportsTypeFilerTv.setOnClickListener {
            // Does nothing until a state with a filter exists, because the dialog is opened with
            // the current filter preselected.
            currentState()?.reportsFilter?.let { reportsFilter ->
                when (currentReportsFragment) {
                    // Each host screen has its own navigation action, but both pass the monthly
                    // period and this fragment's communicationKey as the request key.
                    CurrentReportsFragment.MY_REPORTS.value -> {
                        findNavController().safeNavigate(
                            ReportsFragmentDirections.actionMyReportsFragmentToChangeReportsFilterDialog(
                                currentFilter = reportsFilter,
                                reportPeriodKey = ReportsPeriods.MONTHLY,
                                requestKey = communicationKey
                            )
                        )
                    }
                    CurrentReportsFragment.TEAM_MEMBER_REPORTS.value -> {
                        findNavController().safeNavigate(
                            TeamMemberReportsFragmentDirections.actionReportsFragmentToChangeReportsFilterDialog(
                                currentFilter = reportsFilter,
                                reportPeriodKey = ReportsPeriods.MONTHLY,
                                requestKey = communicationKey
                            )
                        )
                    }
                }
            }
        }

        binding.reportsTypeFilerBackgroundView.setOnClickListener {
            // Taps on the background are routed through the label's click handler, so both views
            // share one navigation path.
            binding.reportsTypeFilerTv.performClick()
        }

        binding.reportsSr.setOnRefreshListener {
            // The spinner is cleared at once; loading progress is shown through loadingPb from the
            // next state instead.
            binding.reportsSr.isRefreshing = false
            viewModel.dispatch(MonthlyReportsUiEvents.Refresh(userId))
        }
    }

    companion object {

        /**
         * constructs MonthlyReportsFragment
         * @param [userId] id of the user whose reports are shown
         * @param [currentReportsFragmentKey] Refer to [CurrentReportsFragment]
         */
        fun newInstance(userId: String?, currentReportsFragmentKey: Int): MonthlyReportsFragment {
            val monthlyReportsFragment = MonthlyReportsFragment()
            val args = Bundle()
            // These keys must match the strings read by the userId and currentReportsFragment
            // lazies, or those will read null or 0.
            args.putString("userId", userId)
            args.putInt("CURRENT_REPORTS_FRAGMENTS_KEY", currentReportsFragmentKey)
            monthlyReportsFragment.arguments = args

            return monthlyReportsFragment
        }
    }
}
