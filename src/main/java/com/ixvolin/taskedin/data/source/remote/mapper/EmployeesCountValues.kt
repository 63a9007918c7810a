/*
 * Codes 1 through 5 for employee-count ranges, rising from the smallest range.
 */
package com.ixvolin.taskedin.data.source.remote.mapper

enum class EmployeesCountValues(val value: Int) {
    FROM_1_TO_10_EMPLOYEES(1), FROM_11_TO_50_EMPLOYEES(2), FROM_51_TO_200_EMPLOYEES(3),
    FROM_201_TO_500_EMPLOYEES(4), PLUS_500_EMPLOYEES(5);
}
