/*
 * Shows a daily task report for one user and switches between inbox and sent figures according to
 * the filter held in state. newInstance puts the user id and a host-screen code into the arguments
 * bundle, and lazy properties read them back. The user id goes to the Koin-built view model and to
 * refresh events. renderState maps a DailyReportsUiModel onto the same set of views for either
 * filter. The listeners set in onViewCreated open the filter dialog through the navigation graph
 * of whichever screen hosts this fragment, and turn swipe refresh into a Refresh event.
 */
package com.ixvolin.taskedin.presentation.screens.reports.daily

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

/**
 * The effect type is Unit, so this screen has no one-off effects and onEffect is left empty.
 */
class DailyReportsFragment :
    StateFragment<DailyReportsUiModel, DailyReportsUiEvents, Unit>(R.layout.reports_details_fragment) {

    private val binding by viewBinding(ReportsDetailsFragmentBinding::bind)

    /**
     * This is null when there are no arguments or no "userId" entry, and that null is passed on to
     * the view model and to Refresh.
     */
    private val userId: String? by lazy { arguments?.getString("userId") }
    /**
     * This is null when arguments are null, and a null matches neither host branch in the filter
     * click listener. Bundle.getInt gives 0 if the key is absent.
     */
    private val currentReportsFragment: Int? by lazy { arguments?.getInt("CURRENT_REPORTS_FRAGMENTS_KEY") }

    /**
     * Koin builds the view model lazily with userId as its parameter, so the arguments must be set
     * before viewModel is first read.
     */
    override val viewModel: DailyReportsViewModel by viewModel {
        parametersOf(
            userId
        )
    }

    companion object {
        /**
         * These keys must match the ones the lazy userId and currentReportsFragment properties
         * read.
         */
        fun newInstance(userId: String?, currentReportsFragment: Int) =
            DailyReportsFragment().apply {
                arguments = Bundle().apply {
                    putString("userId", userId)
                    putInt("CURRENT_REPORTS_FRAGMENTS_KEY", currentReportsFragment)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners are wired only after super.onViewCreated, so the binding is already bound
        // to the created view.
        initializeViewsEvents()
    }

    /**
     * The filter group is hidden while loading. reportsCl shows only when the view is neither
     * loading nor empty for the active filter. For example, loading false and
     * inboxEmptyViewVisibility true hide reportsCl and show emptyViewTv.
     */
    override fun renderState(state: DailyReportsUiModel) {
        binding.loadingPb.isVisible = state.loadingViewVisibility
        binding.reportsTypeFilerGroup.isVisible = state.loadingViewVisibility.not()
        // A filter value other than these two leaves every view as it was.
        when (state.reportsFilter) {
            ReportsFilter.InboxReports -> {
                setInboxReportsData(state.reportsUi?.inboxReportsUi, state.inboxPieChartData)
                handleInboxReportsUi()
                binding.reportsCl.isVisible =
                    (state.loadingViewVisibility || state.inboxEmptyViewVisibility).not()
                binding.emptyViewTv.isVisible = state.inboxEmptyViewVisibility
                binding.reportsTypeFilerTv.text = getString(R.string.inbox_reports)
            }

            ReportsFilter.SentReports -> {
                setSentReportsData(state.reportsUi?.sentReportsUi, state.sentPieChartData)
                handleSentReportsUi()
                binding.reportsCl.isVisible =
                    (state.loadingViewVisibility || state.sentEmptyViewVisibility).not()
                binding.emptyViewTv.isVisible = state.sentEmptyViewVisibility
                binding.reportsTypeFilerTv.text = getString(R.string.sent_reports)
            }

            else -> {}
        }
    }

    /**
     * Both filters share the same views, so switching back from sent reports needs these groups
     * made visible again.
     */
    private fun handleInboxReportsUi() {
        binding.reportsPerformanceRateGroup.isVisible = true
        binding.reportsNewTasksGroup.isVisible = true
        binding.reportsCompletedTasksGroup.isVisible = true
    }

    private fun handleSentReportsUi() {
        // The performance group is made invisible, so it keeps its layout space. The new and
        // completed groups are set to gone and take no space.
        binding.reportsPerformanceRateGroup.isInvisible = true
        binding.reportsNewTasksGroup.isGone = true
        binding.reportsCompletedTasksGroup.isGone = true
    }

    private fun setInboxReportsData(inboxReports: InboxReportsUi?, pieChartData: PieData?) {
        // A null inbox report skips all updates, so the chart and texts keep whatever they last
        // showed.
        inboxReports?.let {
            binding.pieChart.init(pieChartData)
            binding.reportsPerformanceRatePercentageTv.text = getString(
                R.string.performance_rate_percentage,
                inboxReports.rate.value
            )
            binding.reportsNewTasksTv.text = getString(
                R.string.tasks_number,
                inboxReports.newTasks.tasksCount.count
            )
            binding.reportsInProgressTasksTv.text = getString(
                R.string.tasks_number,
                inboxReports.inProgressTasks.tasksCount.count
            )
            binding.reportsCompletedTasksTv.text = getString(
                R.string.tasks_number,
                inboxReports.completedTasks.tasksCount.count
            )
            binding.reportsEndedTasksTv.text = getString(
                R.string.tasks_number,
                inboxReports.endedTasks.tasksCount.count
            )
            binding.reportsAllTasksTv.text = getString(
                R.string.tasks_number,
                inboxReports.totalTasks.count
            )
            // Each colour is resolved against a new, empty theme made from these resources rather
            // than the activity theme. Any other indicator value leaves the arrow and colour from
            // the previous render.
            when (inboxReports.performanceIndicator) {
                PerformanceIndicator.DOWN -> {
                    binding.reportsPerformanceArrowIv.setImageResource(R.drawable.ic_arrow_drop_down_red)
                    binding.reportsPerformanceRatePercentageTv.setTextColor(
                        resources.getColor(
                            R.color.performance_down_color,
                            resources.newTheme()
                        )
                    )
                }

                PerformanceIndicator.UP -> {
                    binding.reportsPerformanceArrowIv.setImageResource(R.drawable.ic_arrow_drop_up_green)
                    binding.reportsPerformanceRatePercentageTv.setTextColor(
                        resources.getColor(
                            R.color.performance_up_color,
                            resources.newTheme()
                        )
                    )
                }

                PerformanceIndicator.STABLE -> {
                    binding.reportsPerformanceArrowIv.setImageResource(R.drawable.ic_black_line)
                    binding.reportsPerformanceRatePercentageTv.setTextColor(
                        resources.getColor(
                            R.color.black,
                            resources.newTheme()
                        )
                    )
                }

                else -> {}
            }
        }
    }

    private fun setSentReportsData(sentReportsUi: SentReportsUi?, pieChartData: PieData?) {
        // Only the in-progress, ended and total counts are written here, because
        // handleSentReportsUi hides the other groups. A null sentReportsUi leaves the previous
        // values in place.
        sentReportsUi?.let {
            binding.pieChart.init(pieChartData)
            binding.reportsInProgressTasksTv.text = getString(
                R.string.tasks_number,
                sentReportsUi.inProgressTasks.tasksCount.count
            )
            binding.reportsEndedTasksTv.text = getString(
                R.string.tasks_number,
                sentReportsUi.endedTasks.tasksCount.count
            )
            binding.reportsAllTasksTv.text = getString(
                R.string.tasks_number,
                sentReportsUi.totalTasks.count
            )
        }
    }

    private fun initializeViewsEvents() {

        // Disable swipe refresh while the pie chart is being touched.
        binding.pieChart.setOnTouchListener { _, event ->
            when (event.action) {
                // Swipe refresh is disabled on touch down so dragging the chart does not start a
                // refresh, and re-enabled on lift or cancel.
                MotionEvent.ACTION_DOWN -> {
                    binding.reportsSr.isEnabled = false
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.reportsSr.isEnabled = true
                }
            }
            // Handle PieChart touch events.
            binding.pieChart.onTouchEvent(event)
        }

        // If there is no current state or filter yet, the click does nothing. Otherwise the dialog
        // gets the active filter, the DAILY period and communicationKey.
        binding.reportsTypeFilerTv.setOnClickListener {
            currentState()?.reportsFilter?.let {
                // Each host screen has its own generated Directions class, so the action must come
                // from the graph that actually holds this fragment.
                when (currentReportsFragment) {
                    CurrentReportsFragment.MY_REPORTS.value -> {
                        findNavController().safeNavigate(
                            ReportsFragmentDirections.actionMyReportsFragmentToChangeReportsFilterDialog(
                                it, ReportsPeriods.DAILY, communicationKey
                            )
                        )
                    }

                    CurrentReportsFragment.TEAM_MEMBER_REPORTS.value -> {
                        findNavController().safeNavigate(
                            TeamMemberReportsFragmentDirections.actionReportsFragmentToChangeReportsFilterDialog(
                                it, ReportsPeriods.DAILY, communicationKey
                            )
                        )
                    }
                }
            }
        }

        // The background view delegates to the label, so both go through one navigation path.
        binding.reportsTypeFilerBackgroundView.setOnClickListener {
            binding.reportsTypeFilerTv.performClick()
        }

        // Handle swipe refresh listener.
        binding.reportsSr.setOnRefreshListener {
            // The swipe spinner is stopped at once, and loading progress is then shown through
            // loadingPb from state.
            binding.reportsSr.isRefreshing = false
            // The same nullable userId the view model was built with is sent again with the
            // refresh.
            viewModel.dispatch(DailyReportsUiEvents.Refresh(userId))
        }
    }

    override fun onEffect(effect: Unit) {
    }

}
