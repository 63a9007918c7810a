/*
 * Declares three constants, Task, TaskGroup and TaskRequest, with no fields or methods.
 */
package com.ixvolin.taskedin.data.source.remote.firebase

enum class ReportType {
  Task,
  TaskGroup,
  TaskRequest
}
