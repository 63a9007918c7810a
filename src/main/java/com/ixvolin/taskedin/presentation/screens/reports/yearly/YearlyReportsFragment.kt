/*
 * Shows a yearly task report, either for the signed-in user or for a given team member, and lets
 * the user switch between inbox and sent reports. The user id and the host-screen code are read
 * from the fragment arguments. The user id also goes into the Koin-built view model and into every
 * refresh event. renderState turns each YearlyReportsUiModel into visibility changes plus chart
 * and count text for the active filter. Tapping the filter label opens a change-filter dialog
 * through the navigation graph picked by the host-screen code, with communicationKey as the
 * request key. Effects carry nothing and are ignored.
 */
package com.ixvolin.taskedin.presentation.screens.reports.yearly

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.github.mikephil.charting.data.PieData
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

class YearlyReportsFragment :
    StateFragment<YearlyReportsUiModel, YearlyReportsUiEvents, Unit>(com.ixvolin.taskedin.R.layout.reports_details_fragment) {
    private val binding: ReportsDetailsFragmentBinding by viewBinding { view ->
        ReportsDetailsFragmentBinding.bind(view)
    }

    /**
     * Null when there are no arguments or no string under USER_ID; the null is passed as-is to the
     * view model and to Refresh events.
     */
    private val userId: String? by lazy { arguments?.getString(USER_ID) }

    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when arguments are absent.
     * The click listener compares it with CurrentReportsFragment values, and a value matching
     * neither makes the filter label do nothing.
     */
    private val currentReportsFragment: Int? by lazy {
        arguments?.getInt(CURRENT_REPORTS_FRAGMENTS_KEY)
    }

    companion object {
        private const val USER_ID = "userId"
        private const val CURRENT_REPORTS_FRAGMENTS_KEY = "CURRENT_REPORTS_FRAGMENTS_KEY"

        /**
         * Puts both values in the arguments bundle, which the framework restores when it recreates
         * the fragment, so the lazy reads above still find them.
         */
        fun newInstance(
            userId: String?,
            currentReportsFragment: Int,
        ): YearlyReportsFragment {
            return YearlyReportsFragment().apply {
                arguments = Bundle().apply {
                    putString(USER_ID, userId)
                    putInt(
                        CURRENT_REPORTS_FRAGMENTS_KEY,
                        currentReportsFragment,
                    )
                }
            }
        }
    }

    /**
     * parametersOf reads userId lazily, so the view model gets whatever the arguments held on
     * first access.
     */
    override val viewModel by viewModel<YearlyReportsViewModel> {
        parametersOf(userId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewsEvents()
    }

    /**
     * Loading hides the filter group and the report content whatever the empty flags say. For
     * example, loading=false with inboxEmpty=true under the inbox filter shows the empty text and
     * hides reportsCl, while loading=true hides reportsCl and shows only the progress bar.
     */
    override fun renderState(state: YearlyReportsUiModel) {
        val isLoadingViewVisible = state.loadingViewVisibility

        binding.loadingPb.isVisible = isLoadingViewVisible
        binding.reportsTypeFilerGroup.isVisible = !isLoadingViewVisible

        // A filter other than inbox or sent changes only the loading and filter-group visibility;
        // every other view keeps its earlier state.
        when (state.reportsFilter) {
            ReportsFilter.InboxReports -> {
                setInboxReportsData(
                    inboxReports = state.reportsUi?.inboxReportsUi,
                    pieChartData = state.inboxPieChartData,
                )
                handleInboxReportsUi()
                binding.reportsCl.isVisible =
                    !(isLoadingViewVisible || state.inboxEmptyViewVisibility)

                binding.emptyViewTv.isVisible = state.inboxEmptyViewVisibility
                binding.reportsTypeFilerTv.text =
                    getString(com.ixvolin.taskedin.R.string.inbox_reports)
            }
            ReportsFilter.SentReports -> {
                setSentReportsData(
                    sentReportsUi = state.reportsUi?.sentReportsUi,
                    pieChartData = state.sentPieChartData,
                )

                handleSentReportsUi()
                binding.reportsCl.isVisible =
                    !(isLoadingViewVisible || state.sentEmptyViewVisibility)
                binding.emptyViewTv.isVisible = state.sentEmptyViewVisibility
                binding.reportsTypeFilerTv.text =
                    getString(com.ixvolin.taskedin.R.string.sent_reports)
            }

            else -> {}
        }
    }

    /**
     * Undoes handleSentReportsUi, so switching back to inbox makes all three groups visible again.
     */
    private fun handleInboxReportsUi() {
        binding.reportsPerformanceRateGroup.isVisible = true
        binding.reportsNewTasksGroup.isVisible = true
        binding.reportsCompletedTasksGroup.isVisible = true
    }

    private fun handleSentReportsUi() {
        // INVISIBLE rather than GONE, so the performance-rate group keeps its space in the layout
        // while the new and completed groups collapse.
        binding.reportsPerformanceRateGroup.isInvisible = true
        binding.reportsNewTasksGroup.isVisible = false
        binding.reportsCompletedTasksGroup.isVisible = false
    }

    /**
     * When inboxReports is null nothing is updated, and the chart and texts keep the last values
     * shown.
     */
    private fun setInboxReportsData(
        inboxReports: InboxReportsUi?,
        pieChartData: PieData?,
    ) {
        inboxReports?.let { reportsUi ->

            binding.pieChart.init(
                pieChartData = pieChartData,
            )

            binding.reportsPerformanceRatePercentageTv.text = getString(
                com.ixvolin.taskedin.R.string.performance_rate_percentage,
                reportsUi.rate.value,
            )
            binding.reportsNewTasksTv.text = getString(
                com.ixvolin.taskedin.R.string.tasks_number,
                reportsUi.newTasks.tasksCount.count,
            )
            binding.reportsInProgressTasksTv.text = getString(
                com.ixvolin.taskedin.R.string.tasks_number,
                reportsUi.inProgressTasks.tasksCount.count,
            )
            binding.reportsCompletedTasksTv.text = getString(
                com.ixvolin.taskedin.R.string.tasks_number,
                reportsUi.completedTasks.tasksCount.count,
            )
            binding.reportsEndedTasksTv.text = getString(
                com.ixvolin.taskedin.R.string.tasks_number,
                reportsUi.endedTasks.tasksCount.count,
            )
            binding.reportsAllTasksTv.text = getString(
                com.ixvolin.taskedin.R.string.tasks_number,
                reportsUi.totalTasks.count,
            )

            // Sets the arrow icon and the rate text colour together. An indicator matching none of
            // the three branches keeps the previous icon and colour. The colours are resolved
            // against a new, empty theme rather than the activity theme.
            when (reportsUi.performanceIndicator) {
                PerformanceIndicator.DOWN -> {
                    binding.reportsPerformanceArrowIv.setImageResource(
                        com.ixvolin.taskedin.R.drawable.ic_arrow_drop_down_red,
                    )

                    binding.reportsPerformanceRatePercentageTv.setTextColor(
                        resources.getColor(
                            com.ixvolin.taskedin.R.color.performance_down_color,
                            resources.newTheme(),
                        ),
                    )
                }

                PerformanceIndicator.UP -> {
                    binding.reportsPerformanceArrowIv.setImageResource(
                        com.ixvolin.taskedin.R.drawable.ic_arrow_drop_up_green,
                    )

                    binding.reportsPerformanceRatePercentageTv.setTextColor(
                        resources.getColor(
                            com.ixvolin.taskedin.R.color.performance_up_color,
                            resources.newTheme(),
                        ),
                    )
                }

                PerformanceIndicator.STABLE -> {
                    binding.reportsPerformanceArrowIv.setImageResource(
                        com.ixvolin.taskedin.R.drawable.ic_black_line,
                    )

                    binding.reportsPerformanceRatePercentageTv.setTextColor(
                        resources.getColor(
                            com.ixvolin.taskedin.R.color.black,
                            resources.newTheme(),
                        ),
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Fills only the in-progress, ended and total counts and re-initialises the chart. The other
     * count texts are not cleared. Null input leaves everything unchanged.
     */
    private fun setSentReportsData(
        sentReportsUi: SentReportsUi?,
        pieChartData: PieData?,
    ) {
        sentReportsUi?.let { reportsUi ->

            binding.pieChart.init(
                pieChartData = pieChartData,
            )

            binding.reportsInProgressTasksTv.text = getString(
                com.ixvolin.taskedin.R.string.tasks_number,
                reportsUi.inProgressTasks.tasksCount.count,
            )

            binding.reportsEndedTasksTv.text = getString(
                com.ixvolin.taskedin.R.string.tasks_number,
                reportsUi.endedTasks.tasksCount.count,
            )

            binding.reportsAllTasksTv.text = getString(
                com.ixvolin.taskedin.R.string.tasks_number,
                reportsUi.totalTasks.count,
            )
        }
    }

    private fun initializeViewsEvents() {
        // Swipe-to-refresh is disabled while the chart is being touched
        binding.pieChart.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.reportsSr.isEnabled = false
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.reportsSr.isEnabled = true
                }
            }
            // Passes the event on to the chart and returns its result, so the chart still gets its
            // own touch handling after the refresh toggle.
            binding.pieChart.onTouchEvent(motionEvent)
        }

        binding.reportsTypeFilerTv.setOnClickListener {
            // Does nothing when there is no current state or no filter yet. Both graphs receive
            // the same filter, the YEARLY period key and communicationKey, so the dialog's result
            // comes back under this fragment's key.
            currentState()?.reportsFilter?.let { reportsFilter ->
                when (currentReportsFragment) {
                    CurrentReportsFragment.MY_REPORTS.value -> {
                        findNavController().safeNavigate(
                            direction = ReportsFragmentDirections
                                .actionMyReportsFragmentToChangeReportsFilterDialog(
                                    currentFilter = reportsFilter,
                                    reportPeriodKey = ReportsPeriods.YEARLY,
                                    requestKey = communicationKey,
                                ),
                        )
                    }

                    CurrentReportsFragment.TEAM_MEMBER_REPORTS.value -> {
                        findNavController().safeNavigate(
                            direction = TeamMemberReportsFragmentDirections
                                .actionReportsFragmentToChangeReportsFilterDialog(
                                    currentFilter = reportsFilter,
                                    reportPeriodKey = ReportsPeriods.YEARLY,
                                    requestKey = communicationKey,
                                ),
                        )
                    }
                }
            }
        }

        // Taps on the label's background go through the same path as taps on the label itself.
        binding.reportsTypeFilerBackgroundView.setOnClickListener {
            binding.reportsTypeFilerTv.performClick()
        }

        binding.reportsSr.setOnRefreshListener {
            // The swipe spinner is cleared at once; progress during the reload is shown by
            // loadingPb through renderState instead.
            binding.reportsSr.isRefreshing = false
            viewModel.dispatch(
                YearlyReportsUiEvents.Refresh(userId),
            )
        }
    }

    /**
     * The effect type is Unit, so there is nothing to handle.
     */
    override fun onEffect(effect: Unit) = Unit
}
