/*
 * Converts a remote reports payload into the domain Reports model, rejecting out-of-range values
 * instead of passing them on. mapToReports builds the top level and hands the optional inbox and
 * sent sections to the two private section mappers, which share validateTasksCount and
 * validatePercentage. A section is built only when all of its fields are present and valid;
 * otherwise that section becomes null. Each count is checked only against its own total, never
 * against the other counts or against the percentages.
 */
package com.ixvolin.taskedin.data.source.remote.mapper

import com.ixvolin.taskedin.data.source.remote.entites.InboxReportResponse
import com.ixvolin.taskedin.data.source.remote.entites.ReportsResponse
import com.ixvolin.taskedin.data.source.remote.entites.SentReportResponse
import com.ixvolin.taskedin.domain.entities.CompletedTasks
import com.ixvolin.taskedin.domain.entities.EndedTasks
import com.ixvolin.taskedin.domain.entities.InProgressTasks
import com.ixvolin.taskedin.domain.entities.InboxReport
import com.ixvolin.taskedin.domain.entities.MonthlyRate
import com.ixvolin.taskedin.domain.entities.NewTasks
import com.ixvolin.taskedin.domain.entities.PerformanceIndicator
import com.ixvolin.taskedin.domain.entities.Reports
import com.ixvolin.taskedin.domain.entities.SentReport
import com.ixvolin.taskedin.domain.entities.TasksCount
import com.ixvolin.taskedin.domain.entities.TasksPercentage
import com.ixvolin.taskedin.domain.entities.TotalTasksCount

/**
 * The whole report is null when Arrow is not a known indicator code or CurrentMonthRate is missing
 * or outside 0 to 100, so a rate of 120 gives null. A missing or invalid inbox or sent section
 * does not fail the report; it only leaves that field null.
 */
fun ReportsResponse.mapToReports() = Arrow.validatePerformanceIndicator()?.let { validatePerformanceIndicator ->
    CurrentMonthRate?.takeIf { validatePercentage(it) }?.let { rate ->
        Reports(
            performanceIndicator = validatePerformanceIndicator,
            rate = MonthlyRate(rate),
            inboxReport = inboxReport?.mapToInboxReports(),
            sentReport = sentReport?.mapToSentReports()
        )
    }
}

/**
 * Each nested let returns null at the first missing field, so all five fields must be non-null
 * before any range check runs.
 */
private fun SentReportResponse.mapToSentReports() =
    TotalTasks?.let { total ->
        EndedNo?.let { ended ->
            EndedPercentage?.let { endedPercentage ->
                InProgressNo?.let { inProgress ->
                    InProgressPercentage?.let { inProgressPercentage ->
                        if (
                            validateTasksCount(ended, TotalTasksCount(total)) &&
                            validateTasksCount(inProgress, TotalTasksCount(total)) &&
                            validatePercentage(endedPercentage) &&
                            validatePercentage(inProgressPercentage)
                        ) {
                            // Reached only when both counts lie within 0 to total and both
                            // percentages within 0 to 100. With a total of 10, an ended count of 4
                            // and an in-progress count of 7 still pass, even though they add up to
                            // 11.
                            SentReport(
                                endedTasks = EndedTasks(
                                    tasksCount = TasksCount(ended),
                                    tasksPercentage = TasksPercentage(endedPercentage)
                                ),
                                inProgressTasks = InProgressTasks(
                                    tasksCount = TasksCount(inProgress),
                                    tasksPercentage = TasksPercentage(inProgressPercentage)
                                ),
                                totalTasks = TotalTasksCount(total)
                            )
                        } else {
                            // A single out-of-range value discards the whole sent section, not
                            // just the offending field.
                            null
                        }
                    }
                }
            }
        }
    }

/**
 * The range is inclusive, so with a total of 10 the counts 0 through 10 pass and 11 or -1 fail. A
 * negative total makes the range empty, so every count fails.
 */
private fun validateTasksCount(count: Int, totalTasksCount: TotalTasksCount) = count in 0..totalTasksCount.count

/**
 * Both ends are inclusive, so 0 and 100 pass, while NaN fails because every comparison with it is
 * false.
 */
private fun validatePercentage(percentage: Float) = percentage in 0f..100f

/**
 * Follows the same pattern as the sent mapper but covers four status groups. All nine fields must
 * be non-null before the checks run.
 */
private fun InboxReportResponse.mapToInboxReports() =
    TotalTasks?.let { total ->
        NewNo?.let { new ->
            NewPercentage?.let { newPercentage ->
                InProgressNo?.let { inProgress ->
                    InProgressPercentage?.let { inProgressPercentage ->
                        CompletedNo?.let { completed ->
                            CompletedPercentage?.let { completedPercentage ->
                                EndedNo?.let { ended ->
                                    EndedPercentage?.let { endedPercentage ->
                                        if (
                                            validateTasksCount(new, TotalTasksCount(total)) &&
                                            validateTasksCount(inProgress, TotalTasksCount(total)) &&
                                            validateTasksCount(completed, TotalTasksCount(total)) &&
                                            validateTasksCount(ended, TotalTasksCount(total)) &&
                                            validatePercentage(newPercentage) &&
                                            validatePercentage(inProgressPercentage) &&
                                            validatePercentage(completedPercentage) &&
                                            validatePercentage(endedPercentage)
                                        ) {
                                            // Built only when all four counts fall within 0 to
                                            // total and all four percentages within 0 to 100. The
                                            // groups are not required to sum to the total.
                                            InboxReport(
                                                newTasks = NewTasks(
                                                    tasksCount = TasksCount(new),
                                                    tasksPercentage = TasksPercentage(newPercentage)
                                                ),
                                                inProgressTasks = InProgressTasks(
                                                    tasksCount = TasksCount(inProgress),
                                                    tasksPercentage = TasksPercentage(inProgressPercentage)
                                                ),
                                                completedTasks = CompletedTasks(
                                                    tasksCount = TasksCount(completed),
                                                    tasksPercentage = TasksPercentage(completedPercentage)
                                                ),
                                                endedTasks = EndedTasks(
                                                    tasksCount = TasksCount(ended),
                                                    tasksPercentage = TasksPercentage(endedPercentage)
                                                ),
                                                totalTasks = TotalTasksCount(total)
                                            )
                                        } else {
                                            null
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

/**
 * Compares the nullable code against PerformanceIndicatorValues in the order DOWN, UP, STABLE. It
 * returns null for a null code or any other value, and mapToReports then drops the whole report.
 */
fun Int?.validatePerformanceIndicator() =
    if (this == PerformanceIndicatorValues.DOWN.value) PerformanceIndicator.DOWN
    else if (this == PerformanceIndicatorValues.UP.value) PerformanceIndicator.UP
    else if (this == PerformanceIndicatorValues.STABLE.value) PerformanceIndicator.STABLE
    else null
